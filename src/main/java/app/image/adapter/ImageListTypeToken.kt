/*
 * Captures the List<ImageAttr> type for Gson when parsing album results.
 */
package app.image.adapter

import com.google.gson.reflect.TypeToken
import com.photolibrary.bean.ImageAttr

internal class ImageListTypeToken : TypeToken<List<ImageAttr>>()

/*
 * Holds a named entry with optional content text and a list of attached images.
 */
package com.app.djartisan.details.error

import com.soltatro.framework.network.bean.common.FileBean

data class DetailsErrorBean(val name: String, val content: String = "", val images: List<FileBean>? = emptyList())

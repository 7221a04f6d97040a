/*
 * Filters ImageAttr lists by whether their URL is http-based and converts between ImageAttr and
 * FileBean in both directions. The list converters return null, not an empty list, when
 * CollectionUtils.isEmpty reports the input empty. The Http variants filter before converting, so
 * a list with no http items also yields null.
 */
package app.util2

import android.text.TextUtils
import com.soltatro.framework.network.bean.common.FileBean
import com.photolibrary.bean.ImageAttr
import kotlin.jvm.JvmStatic

object ImageAttrUtils {
    @JvmStatic
    fun filterNonHttp(list: List<ImageAttr>?): List<ImageAttr>? {
        // A null list stays null; otherwise a new list keeps the input order.
        return list?.filter { !isHttpUrl(it) }
    }

    @JvmStatic
    fun filterHttp(list: List<ImageAttr>?): List<ImageAttr>? {
        return list?.filter { isHttpUrl(it) }
    }

    @JvmStatic
    fun isHttpUrl(attr: ImageAttr?): Boolean {
        // Matches a case-sensitive "http" prefix, so https URLs count too, while null attrs and
        // empty URLs do not.
        return attr != null && !TextUtils.isEmpty(attr.url) && attr.url.startsWith("http")
    }

    @JvmStatic
    fun toHttpFileBeansSwapped(list: List<ImageAttr>?): List<FileBean>? {
        // Example: three items of which one starts with http give a one-element FileBean list
        // built by toFileBeansSwapped.
        return toFileBeansSwapped(list?.filter { isHttpUrl(it) })
    }

    @JvmStatic
    fun toFileBeansSwapped(list: List<ImageAttr>?): List<FileBean>? {
        if (CollectionUtils.isEmpty(list)) return null
        val fileBeans = ArrayList<FileBean>()
        for (imageAttr in list!!) {
            // The arguments are an empty first value, then url, then name, unlike toFileBeans,
            // which passes name and then url.
            val fileBean = FileBean("", imageAttr.url, imageAttr.name)
            fileBeans.add(fileBean)
        }
        return fileBeans
    }

    @JvmStatic
    fun toHttpFileBeans(list: List<ImageAttr>?): List<FileBean>? {
        return toFileBeans(list?.filter { isHttpUrl(it) })
    }

    @JvmStatic
    fun toFileBeans(list: List<ImageAttr>?): List<FileBean>? {
        if (CollectionUtils.isEmpty(list)) return null
        val fileBeans = ArrayList<FileBean>()
        for (imageAttr in list!!) {
            val fileBean = FileBean(imageAttr.name, imageAttr.url)
            fileBeans.add(fileBean)
        }
        return fileBeans
    }

    /**
     * 将 FileBean 转换为 ImageAttr，其中 ImageAttr 的名称为 FileBean 的 objectKey，URL 为 FileBean 的 objectUrl
     *
     * @param fileBean [FileBean]
     * @return [ImageAttr]
     */
    @JvmStatic
    fun toImageAttr(fileBean: FileBean): ImageAttr {
        // Builds a fresh ImageAttr on each call; the FileBean is only read.
        val imageAttr = ImageAttr()
        imageAttr.name = fileBean.objectKey
        imageAttr.url = fileBean.objectUrl
        return imageAttr
    }

    @JvmStatic
    fun toImageAttrsByKey(list: List<FileBean>?): List<ImageAttr>? {
        if (CollectionUtils.isEmpty(list)) return null
        val imageAttrs = ArrayList<ImageAttr>()
        for (fileBean in list!!) {
            val imageAttr = ImageAttr()
            // The name comes from objectKey here and from objectName in toImageAttrsByName; both
            // take the url from objectUrl.
            imageAttr.name = fileBean.objectKey
            imageAttr.url = fileBean.objectUrl
            imageAttrs.add(imageAttr)
        }
        return imageAttrs
    }

    @JvmStatic
    fun toImageAttrsByName(list: List<FileBean>?): List<ImageAttr>? {
        if (CollectionUtils.isEmpty(list)) return null
        val imageAttrs = ArrayList<ImageAttr>()
        for (fileBean in list!!) {
            val imageAttr = ImageAttr()
            imageAttr.name = fileBean.objectName
            imageAttr.url = fileBean.objectUrl
            imageAttrs.add(imageAttr)
        }
        return imageAttrs
    }

    /** The list's ImageAttr items (a list adapter's models may also hold other items). */
    @JvmStatic
    fun toImageAttrList(models: List<Any?>?): List<ImageAttr>? = models?.filterIsInstance<ImageAttr>()

    /** The list's ImageAttr items as FileBeans, see toFileBeans. */
    @JvmStatic
    fun toFileBeanList(models: List<Any?>?): List<FileBean>? = toFileBeans(toImageAttrList(models))
}

/*
 * Holds the text and image shown for an empty state, with defaults for every field except the
 * title.
 */
package app.ui.emptystate

import com.soltatro.library.R

data class EmptyStateInfo(
        val title: String?,     //标题
        val message: String? = "暂无数据",    //消息
        val hint: String? = "",     //提示文字
        val image: Int? = R.mipmap.img_zanwushuju
) {
    /**
     * The custom toString prints title, message, hint and image under the labels code, errorMsg,
     * errorMsg2 and errorImage.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("BaseResponseException(")
        sb.append("code=").append(title).append(", ")
        sb.append("errorMsg=").append(message).append(", ")
        sb.append("errorMsg2=").append(hint).append(", ")
        sb.append("errorImage=").append(image).append(")")
        return sb.toString()
    }
}

/*
 * Every factory name leads to create, which takes a Message from the platform's recycled pool and
 * sets only what and obj. @JvmOverloads also gives Java callers forms without obj, where obj is
 * null.
 */
package app.util2

import android.os.Message

/**
 * EventBus 事件与菜单项：android.os.Message，what 为事件码 (菜单项为图标资源)，obj 为附带数据 (菜单项为文字)。
 * 接收方以 @Subscribe fun onEvent(message: Message) 读取 what 与 obj。
 */
object EventFactory {

    @JvmStatic
    @JvmOverloads
    fun create(what: Int, obj: Any? = null): Message = Message.obtain().apply {
        this.what = what
        this.obj = obj
    }

    @JvmStatic
    @JvmOverloads
    fun createEvent(what: Int, obj: Any? = null): Message = create(what, obj)

    @JvmStatic
    @JvmOverloads
    fun createMessage(what: Int, obj: Any? = null): Message = create(what, obj)

    @JvmStatic
    fun obtainMessage(what: Int): Message = create(what)

    @JvmStatic
    fun message(what: Int, obj: Any?): Message = create(what, obj)

    @JvmStatic
    fun createWithObject(what: Int, obj: Any?): Message = create(what, obj)

    /** 菜单项：what 为图标资源，obj 为文字 */
    @JvmStatic
    fun createMenuItem(iconRes: Int, text: String): Message = create(iconRes, text)
}

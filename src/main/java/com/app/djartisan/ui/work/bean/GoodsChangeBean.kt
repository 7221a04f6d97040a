/*
 * Declares an empty class with no properties or behaviour.
 */
package com.app.djartisan.ui.work.bean

class GoodsChangeBean

/*
 * Wraps a Long whose 64 bits are treated as unsigned. Narrower operands are zero-extended by
 * masking before arithmetic. Addition, subtraction and multiplication rely on two's-complement
 * wraparound, while division, remainder, comparison, floating conversion and text are handed to
 * o2. Because d is a val, every operation yields a new value or a primitive.
 */
package i

import i.z2.f_2

/**
 * The constructor and d are internal, so only code in the same module can wrap an arbitrary bit
 * pattern.
 */
@JvmInline
@g1(version = "1.5")
@q2(t::class)
value class a2 @a1 internal constructor(@a1 internal val d: Long) : Comparable<a2> {

    companion object a {
        /**
         * All bits clear, the smallest unsigned value.
         */
        const val f: Long = 0L

        /**
         * -1 has every bit set, so read as unsigned it is the largest value, 2^64 - 1.
         */
        const val g: Long = -0x1L

        const val h: Int = 8

        const val i_4: Int = 64
    }

    /**
     * 将 [other] 值加到该值上。
     */
    @f_2
    private inline fun G(other: Byte): a2 = a2(d + (other.toLong() and 0xFFL))

    /**
     * Masking with 0xFFFF zero-extends the Short, so -1 is added as 65535 rather than -1. The same
     * pattern with 0xFF and 0xFFFFFFFF serves the Byte and Int operands throughout.
     */
    @f_2
    private inline fun J(other: Short): a2 = a2(d + (other.toLong() and 0xFFFFL))

    @f_2
    private inline fun I(other: Int): a2 = a2(d + (other.toLong() and 0xFFFFFFFFL))

    /**
     * Overflow wraps modulo 2^64, which gives exactly the low 64 bits of the unsigned sum; the
     * maximum value plus 1 yields 0.
     */
    @f_2
    private inline fun H(other: a2): a2 = a2(d + other.d)

    /**
     * 从该值中减去 [other] 值。
     */
    @f_2
    private inline fun x(other: Byte): a2 = a2(d - (other.toLong() and 0xFFL))

    @f_2
    private inline fun A(other: Short): a2 = a2(d - (other.toLong() and 0xFFFFL))

    /**
     * Subtracting a larger amount also wraps: 0 minus 1 yields all bits set, the maximum.
     */
    @f_2
    private inline fun z(other: Int): a2 = a2(d - (other.toLong() and 0xFFFFFFFFL))

    @f_2
    private inline fun y(other: a2): a2 = a2(d - other.d)

    /**
     * 将该值乘以 [other] 值。
     */
    @f_2
    private inline fun R(other: Byte): a2 = a2(d * (other.toLong() and 0xFFL))

    @f_2
    private inline fun U(other: Short): a2 = a2(d * (other.toLong() and 0xFFFFL))

    @f_2
    private inline fun T(other: Int): a2 = a2(d * (other.toLong() and 0xFFFFFFFFL))

    /**
     * The low 64 bits of a product are the same whether the operands are read as signed or
     * unsigned, so plain Long multiplication serves.
     */
    @f_2
    private inline fun S(other: a2): a2 = a2(d * other.d)

    /**
     * 将该值无符号地除以 [other] 值。
     */
    @f_2
    private inline fun j(other: Byte): a2 = o2.h(this, a2(other.toLong() and 0xFFL))

    @f_2
    private inline fun m(other: Short): a2 = o2.h(this, a2(other.toLong() and 0xFFFFL))

    /**
     * The divisor is zero-extended into an a2 before it goes to o2.h, so an Int of -1 is passed as
     * 4294967295.
     */
    @f_2
    private inline fun l(other: Int): a2 = o2.h(this, a2(other.toLong() and 0xFFFFFFFFL))

    @f_2
    private inline fun k(other: a2): a2 = o2.h(this, other)

    /**
     * 为此值提供 [other] 值的无符号余数。
     */
    @f_2
    private inline fun L(other: Byte): a2 = o2.i(this, a2(other.toLong() and 0xFFL))

    @f_2
    private inline fun O(other: Short): a2 = o2.i(this, a2(other.toLong() and 0xFFFFL))

    @f_2
    private inline fun N(other: Int): a2 = o2.i(this, a2(other.toLong() and 0xFFFFFFFFL))

    @f_2
    private inline fun M(other: a2): a2 = o2.i(this, other)

    /**
     * 将该值无符号地除以 [other] 值（与上一组相同的除法）。
     */
    @f_2
    private inline fun p(other: Byte): a2 = o2.h(this, a2(other.toLong() and 0xFFL))

    @f_2
    private inline fun s(other: Short): a2 = o2.h(this, a2(other.toLong() and 0xFFFFL))

    @f_2
    private inline fun r(other: Int): a2 = o2.h(this, a2(other.toLong() and 0xFFFFFFFFL))

    @f_2
    private inline fun q(other: a2): a2 = o2.h(this, other)

    /**
     * 求余数，结果收窄为 [other] 的位宽。
     */
    @f_2
    private inline fun B(other: Byte): Byte = o2.i(this, a2(other.toLong() and 0xFFL)).d.toByte()

    /**
     * toShort keeps only the low 16 bits of whatever o2.i returns.
     */
    @f_2
    private inline fun E(other: Short): Short = o2.i(this, a2(other.toLong() and 0xFFFFL)).d.toShort()

    @f_2
    private inline fun D(other: Int): Int = o2.i(this, a2(other.toLong() and 0xFFFFFFFFL)).d.toInt()

    @f_2
    private inline fun C(other: a2): a2 = o2.i(this, other)

    /**
     * 创建从该值到 [other] 值的区间。
     */
    @f_2
    private inline fun K(other: a2): i.h3.w = i.h3.w(this, other)

    /**
     * 增加值。
     *
     * 注意递增最大值时，值会变为最小值 0。
     */
    @f_2
    private inline fun v(): a2 = a2(d + 1L)

    /**
     * 减少值。
     *
     * 注意递减最小值 0 时，值会变为最大值。
     */
    @f_2
    private inline fun i(): a2 = a2(d + -1L)

    /** 返回该值本身。 */
    @f_2
    private inline fun e0(): a2 = this

    /**
     * Inverts the underlying bit representation of this value.
     */
    @f_2
    private inline fun w(): a2 = a2(d.inv())

    /**
     * 对此值进行位与 [other] 值。
     */
    @f_2
    private inline fun a(other: a2): a2 = a2(d and other.d)

    /**
     * 对此值进行位或 [other] 值。
     */
    @f_2
    private inline fun F(other: a2): a2 = a2(d or other.d)

    /**
     * 对此值进行位 xor [other] 值。
     */
    @f_2
    private inline fun h0(other: a2): a2 = a2(d xor other.d)

    /**
     * 将该值左移 [bitCount] 位。
     */
    @f_2
    private inline fun P(bitCount: Int): a2 = a2(d shl bitCount)

    /**
     * 将该值无符号右移 [bitCount] 位。
     */
    @f_2
    private inline fun Q(bitCount: Int): a2 = a2(d ushr bitCount)

    /**
     * 比较此值与 [other] 值的大小。
     */
    @f_2
    private inline fun c(other: Byte): Int = o2.g(d, other.toLong() and 0xFFL)

    @f_2
    private inline fun g(other: Short): Int = o2.g(d, other.toLong() and 0xFFFFL)

    /**
     * The Int is widened to its unsigned value first, so comparing against -1 compares against
     * 4294967295.
     */
    @f_2
    private inline fun f(other: Int): Int = o2.g(d, other.toLong() and 0xFFFFFFFFL)

    /**
     * Both raw longs go to o2.g. A plain Long comparison would place values with the top bit set
     * below zero.
     */
    override fun compareTo(other: a2): Int = o2.g(d, other.d)

    /**
     * 将此值转换为 [Byte]，取低 8 位。
     */
    @f_2
    private inline fun V(): Byte = d.toByte()

    /**
     * 将此值转换为 [Short]，取低 16 位。
     */
    @f_2
    private inline fun a0(): Short = d.toShort()

    /**
     * 将此值转换为 [Int]，取低 32 位。
     */
    @f_2
    private inline fun Y(): Int = d.toInt()

    /**
     * 将此值转换为 [Long]。
     */
    @f_2
    private inline fun Z(): Long = d

    /**
     * 将此无符号长值转换为[Float]值。
     */
    @f_2
    private inline fun X(): Float = o2.j(d).toFloat()

    /**
     * 将此无符号长值转换为[Double]值。
     */
    @f_2
    private inline fun W(): Double = o2.j(d)

    /** 取低 8 位作为无符号字节。 */
    @f_2
    private inline fun c0(): Byte = d.toByte()

    /** 取低 16 位作为无符号短整数。 */
    @f_2
    private inline fun f0(): Short = d.toShort()

    /** 取低 32 位作为无符号整数。 */
    @f_2
    private inline fun d0(): Int = d.toInt()

    /**
     * Text comes from o2.k applied to the raw bits.
     */
    override fun toString(): String = o2.k(d)
}

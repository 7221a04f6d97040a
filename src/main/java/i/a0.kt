/*
 * Represents a three-part version whose major, minor and patch are packed into one Int, g, which
 * drives ordering, equality and hashing; k and l test whether the version meets a required
 * minimum, and the companion exposes the instance built by b0.
 */
package i

import kotlin.jvm.JvmField

@g1(version = "1.1")
class a0(
    private val d: Int, private val e: Int, private val f: Int
) : Comparable<a0> {

    /**
     * Computed during construction, so an out-of-range component throws before the object exists.
     */
    private val g: Int = m(d, e, f)

    constructor(major: Int, minor: Int) : this(major, minor, 0)

    private fun m(major: Int, minor: Int, patch: Int): Int {
        require(
            major in 0..i_4 &&
                    minor in 0..i_4 &&
                    patch in 0..i_4
        ) { "Version components are out of range: $major.$minor.$patch" }

        // Each part is at most 255 and fits 8 bits, so 1.6.21 packs to 65536 + 1536 + 21 = 67093.
        // The largest packed value, 16777215, keeps the subtraction in compareTo from overflowing.
        return ((major shl 16) + (minor shl 8) + patch)
    }

    override fun compareTo(other: a0): Int = (this.g - other.g)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherVersion = other as? a0 ?: return false
        return g == otherVersion.g
    }

    override fun hashCode(): Int = g

    fun h(): Int = d

    fun i(): Int = e

    fun j(): Int = f

    fun k(requiredMajor: Int, requiredMinor: Int): Boolean {
        return d > requiredMajor || (d == requiredMajor && e >= requiredMinor)
    }

    fun l(requiredMajor: Int, requiredMinor: Int, requiredPatch: Int): Boolean {
        return d > requiredMajor || (d == requiredMajor && (e > requiredMinor ||
                (e == requiredMinor && f >= requiredPatch)))
    }

    override fun toString(): String = "$d.$e.$f"

    companion object a {
        const val i_4 = 255

        @JvmField
        val m: a0 = b0.a()
    }
}

/*
 * Holds a qRycGTyR8 and returns it from FkxbF99f. isActive always reports false, and toString
 * defers to the supertype.
 */
package unnamed

class eJuCJ26AHa(private val job: qRycGTyR8) : L2du3288CV {
    override fun FkxbF99f(): qRycGTyR8 {
        return job
    }

    override fun isActive(): Boolean {
        return false
    }

    override fun toString(): String {
        return super.toString()
    }
}

/*
 * Stand-in for go.Seq, the Go runtime bridge of the V2Ray core (not served here). It keeps the
 * context that the core would use.
 */
package go

object Seq {
    private var context: Any? = null

    @JvmStatic
    fun setContext(ctx: Any?) {
        context = ctx
    }
}

/*
 * Names two raw-asset int identifiers; welcome is set at class initialization.
 */
package app.res;

public final class RawRes {
    public final static int
            welcome,
            keep = 2131623936;

    static {
        welcome = 2131623937;
    }
}

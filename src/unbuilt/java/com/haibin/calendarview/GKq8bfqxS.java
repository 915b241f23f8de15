/*
 * Wraps a QBIis so a chained JWHEdf call on its rbq5kWm0Q.zVxA8CDJMl can be deferred and run later
 * as a Runnable.
 */
package com.haibin.calendarview;

public final class GKq8bfqxS implements Runnable
{
    public final QBIis NodyYoz;
    
    public GKq8bfqxS(final QBIis target) {
        this.NodyYoz = target;
    }
    
    @Override
    public final void run() {
        this.NodyYoz.rbq5kWm0Q.zVxA8CDJMl.JWHEdf();
    }
}

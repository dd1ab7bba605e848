// Stand-in for a push-notification service's set-up entry point (obfuscated as b.h.rb, not served
// here). It only keeps the last applied settings; no server is reached.
package b.h;

import android.content.Context;

public class rb {
    public static b_2 applied;

    private rb() {
    }

    public static b_2 f(Context context) {
        return new b_2();
    }

    /** Settings builder; a() applies it. */
    public static class b_2 {
        public boolean i;
        public boolean g;
        public j j_2;

        private b_2() {
        }

        public void a() {
            applied = this;
        }
    }

    /** Display modes for the service's notifications. */
    public enum j {
        None,
        Notification,
        InAppAlert
    }
}

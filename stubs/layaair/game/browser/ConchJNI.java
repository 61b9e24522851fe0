// Stand-in for the game engine's JS bridge (LayaNative), which is not served: it logs the script it gets
// instead of running it in the engine.
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {
    public static void RunJS(String script) {
        Log.d("ConchJNI", "RunJS: " + script);
    }
}

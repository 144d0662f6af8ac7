// The level screen that Play opens: named by the menu, a plain activity here.
package com.lorrorex.candyclash.blast;

import android.app.Activity;

/**
 * Renaming this class breaks the menu test, which checks started intents against its name.
 */
public class select_level extends Activity {
}

package unnamed;

import android.view.KeyEvent;

/**
 * Keyboard/DPad input event listener.
 */
interface KeyInputListener
{
    /**
     * Return values report whether the key was handled.
     */
    boolean onKeyDown(int keyCode);
    boolean onKeyUp(int keyCode);
    void onKeyEvent(KeyEvent event);
}

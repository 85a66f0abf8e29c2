/*
 * Handles each generated name in order: it sends the name to the peers when a session exists, and
 * always appends it to the local name queue. Names are queued locally even when nothing is sent.
 */
package unnamed;

import com.evvavan.ballmaze.ui.mp.XWinsGameFragment;

import java.nio.ByteBuffer;

public final class XWinsWordListener implements GenerationListener {
    final XWinsGameFragment fragment;

    public XWinsWordListener(XWinsGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLevelsGenerated(String[] result) {
        for (String name : result)

        {
            if (XWinsGameFragment.getSession(fragment) != null) {
                ChallengeRemoteDataSender sender = XWinsGameFragment.getSession(fragment);
                byte[] bytes = name.getBytes();
                // The message is one byte holding 100, then the name's bytes in the platform
                // default charset. array() returns the whole backing array, which is exactly that
                // size.
                ByteBuffer buffer = ByteBuffer.allocate(1 + bytes.length);
                buffer.put((byte) 100);
                buffer.put(bytes);
                sender.sendMessage(buffer.array());
            }

            XWinsGameFragment.getNameQueue(fragment).add(name);
        }
    }

}

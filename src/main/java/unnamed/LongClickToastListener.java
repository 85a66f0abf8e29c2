/*
 * Shows a short toast with a string resource on long press and returns true, marking the long
 * press as handled.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

final class LongClickToastListener implements View.OnLongClickListener
{
	final Context context;
	final int messageId;
	
	LongClickToastListener(Context context, int messageId)
	{
		this.context = context;
		this.messageId = messageId;
	}
	
	@Override
	public final boolean onLongClick(View view)
	{
		Toast.makeText(this.context, this.context.getString(this.messageId), Toast.LENGTH_SHORT).show();
		return true;
	}
}

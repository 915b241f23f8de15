/*
 * Turns content change notifications into messages on IdentifierClient's shared static handler,
 * each with what set to 11 and a Bundle holding the type.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Message;

public final class ContentChangeObserver extends ContentObserver
{
	public final int type;
	
	public final IdentifierClient owner;
	
	public ContentChangeObserver(final IdentifierClient owner) {
		super(null);
		this.type = 0;
		this.owner = owner;
	}
	
	@Override
	public final void onChange(final boolean b) {
		// Without an owner the change is dropped and no message is sent.
		if (this.owner != null) {
			final int type = this.type;
			final Message obtainMessage = IdentifierClient.handler.obtainMessage();
			obtainMessage.what = 11;
			final Bundle bundle = new Bundle();
			bundle.putInt("type", type);
			if (type == 1 || type == 2 || type == 6) {
				bundle.putString("appid", null);
			}
			obtainMessage.setData(bundle);
			IdentifierClient.handler.sendMessage(obtainMessage);
		}
	}
}

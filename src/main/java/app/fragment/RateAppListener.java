/*
 * Sends the user from the rate dialog to this app's store page, trying the market scheme first and
 * falling back to the web store page when no app handles it, then dismisses the fragment's
 * updateDialog.
 */
package app.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class RateAppListener implements View.OnClickListener {

	public final HomeFragment fragment;

	public RateAppListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {

		Uri uri = Uri.parse("market://details?id=" + fragment.getContext().getPackageName());
		Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
		// The store opens as a separate document task kept out of history, and NO_USER_ACTION
		// suppresses the onUserLeaveHint callback.
		myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
				Intent.FLAG_ACTIVITY_NO_HISTORY |
				Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
		try {
			fragment.startActivity(myAppLinkToMarket);
		} catch (ActivityNotFoundException e) {
			fragment.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id=" + fragment.getContext().getPackageName())));
		}

		// Set before this runs, because this listener is attached only while the dialog is built.
		fragment.updateDialog.dismiss();

	}
}

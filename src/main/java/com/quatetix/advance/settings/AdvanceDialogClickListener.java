/*
 * Dialog click listener whose onClick ignores every button press.
 */
package com.quatetix.advance.settings;

import android.content.DialogInterface;

class AdvanceDialogClickListener implements DialogInterface.OnClickListener{
	public void onClick(DialogInterface dialog, int which)
	  {
	  }
}

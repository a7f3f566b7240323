/*
 * Stand-in for the colour picker preference library, which no registry here serves. It holds only
 * what this app calls: instead of a colour wheel, its dialog takes the colour typed as hex.
 */
package net.margaritov.preference.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.preference.Preference;
import android.util.AttributeSet;
import android.widget.EditText;

public class ColorPickerPreference extends Preference {

	private boolean mAlphaSliderEnabled = false;
	private boolean mHexValueEnabled = false;

	public ColorPickerPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Formats a colour as "#AARRGGBB"; -1 gives "#FFFFFFFF". */
	public static String convertToARGB(int color) {
		return String.format("#%08X", color);
	}

	/** With the slider off, every chosen colour is made opaque. */
	public void setAlphaSliderEnabled(boolean enable) {
		mAlphaSliderEnabled = enable;
	}

	/** With hex input off, the dialog shows the colour but can't change it. */
	public void setHexValueEnabled(boolean enable) {
		mHexValueEnabled = enable;
	}

	@Override
	protected void onClick() {
		final EditText hex = new EditText(getContext());
		hex.setText(convertToARGB(getPersistedInt(Color.WHITE)));
		hex.setEnabled(mHexValueEnabled);
		new AlertDialog.Builder(getContext())
				.setTitle(getTitle())
				.setView(hex)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						onColorChosen(hex.getText().toString());
					}
				})
				.setNegativeButton(android.R.string.cancel, null)
				.show();
	}

	private void onColorChosen(String text) {
		int color;
		try {
			color = Color.parseColor(text.trim());
		} catch (IllegalArgumentException e) {
			return;
		}
		if (!mAlphaSliderEnabled) {
			color |= 0xFF000000;
		}
		if (callChangeListener(color)) {
			persistInt(color);
		}
	}
}

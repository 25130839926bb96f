/*
 * Shows the screen displayed after a crash, driven by a CrashConfig read from the launching
 * intent. Depending on that config, one button either restarts the app through the configured
 * restart activity or closes it. A second button opens a dialog with the full error details, which
 * can be copied to the clipboard. An optional drawable id from the config replaces the error
 * image. All actions go through CustomActivityOnCrash with this activity and the same config
 * object.
 */
package top.torrovio.base.crash;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import top.torrovio.base.R;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;

public final class DefaultErrorActivity extends AppCompatActivity {

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// If the current theme lacks AppCompat's windowActionBar attribute, an AppCompat theme is
		// applied before setContentView so the AppCompat views can inflate; the typed array is
		// recycled right after the check.
		final TypedArray typedArray = obtainStyledAttributes(R.styleable.AppCompatTheme);
		if (!typedArray.hasValue(R.styleable.AppCompatTheme_windowActionBar)) {
			//Use AppCompat theme (DarkActionBar variant, default color)
			setTheme(R.style.Theme_AppCompat_Light_DarkActionBar);
		}
		typedArray.recycle();

		setContentView(R.layout.base_crash_default_error_activity);

		final Button restartButton = findViewById(R.id.crash_error_activity_restart_button);

		final CrashConfig config = CustomActivityOnCrash.getConfigFromIntent(getIntent());

		// Restart needs both the flag and a non-null restart class; otherwise the same button
		// closes the app, so it always has an action in either case.
		if (config.isShowRestartButton() && config.getRestartActivityClass() != null) {
			restartButton.setText(R.string.base_crash_error_activity_restart_app);
			restartButton.setOnClickListener(new NoDoubleClickListener() {
				@Override
				protected void onNoDoubleClick(View v) {
					CustomActivityOnCrash.restartApplication(DefaultErrorActivity.this, config);
				}
			});
		} else {
			restartButton.setOnClickListener(new NoDoubleClickListener() {
				@Override
				protected void onNoDoubleClick(View v) {
					CustomActivityOnCrash.closeApplication(DefaultErrorActivity.this, config);
				}
			});
		}

		final Button moreInfoButton = findViewById(R.id.crash_error_activity_more_info_button);
		if (config.isShowErrorDetails()) {
			moreInfoButton.setOnClickListener(new NoDoubleClickListener() {
				@Override
				protected void onNoDoubleClick(View v) {
					// show() returns the AlertDialog, and its built-in message view is looked up
					// afterward, once the dialog's content exists, to shrink the error text to the
					// 12sp dimension in pixels.
					TextView textView = (TextView) new AlertDialog.Builder(DefaultErrorActivity.this, R.style.base_BDAlertDialog)
							.setTitle(R.string.base_crash_error_activity_error_details_title)
							.setMessage(CustomActivityOnCrash.getAllErrorDetailsFromIntent(DefaultErrorActivity.this, getIntent()))
							.setPositiveButton(R.string.base_crash_error_activity_error_details_close, null)
							.setNeutralButton(R.string.base_crash_error_activity_error_details_copy, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									// Copying re-reads the details from the intent rather than
									// reusing the dialog's text.
									copyErrorToClipboard();
									Toast.makeText(DefaultErrorActivity.this, R.string.base_crash_error_activity_error_details_copied, Toast.LENGTH_SHORT).show();
								}
							}).show()
							.findViewById(android.R.id.message);
					textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.foundation_text_size_12sp));
				}
			});
		} else {
			moreInfoButton.setVisibility(View.GONE);
		}

		// A null id leaves whatever image the layout already defines.
		final Integer defaultErrorActivityDrawableId = config.getErrorDrawable();
		final ImageView errorImageView = findViewById(R.id.crash_error_activity_image);
		if (null != defaultErrorActivityDrawableId) {
			Drawable drawable = ResourcesCompat.getDrawable(getResources(), defaultErrorActivityDrawableId, getTheme());
			errorImageView.setImageDrawable(drawable);
		}
	}

	//copy crash error text to clipboard
	private void copyErrorToClipboard() {
		// The details string is built from the intent, then stored as plain text under a label
		// from string resources.
		String errorInformation = CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, getIntent());

		ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clip = ClipData.newPlainText(getString(R.string.base_crash_error_activity_error_details_clipboard_label), errorInformation);
		cm.setPrimaryClip(clip);
	}
}

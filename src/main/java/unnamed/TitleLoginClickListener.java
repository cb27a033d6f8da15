/*
 * Checks the login input and starts an import. It reads both text fields into TitleActivity,
 * checks the user ID length and then the password length, and at the first failure shows the
 * matching string resource alert and returns. Only when both checks pass does it call runImport
 * with true.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallador.besteleven.R;
import com.zallador.besteleven.TitleActivity;

public class TitleLoginClickListener implements OnClickListener
{
	final TitleActivity activity;

	public TitleLoginClickListener(TitleActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		// Read the entered user id and password, validate them, then start the import.

		TitleActivity.setPassword(this.activity, TitleActivity.getFirstEditText(this.activity).getText().toString());
		// The password comes from the first field and the user ID from the second; the checks
		// below read the stored values back.
		TitleActivity.setUserIdText(this.activity, TitleActivity.getSecondEditText(this.activity).getText().toString());

		// validate ID
		// not empty, 4 to 9 characters
		if (TitleActivity.getUserIdText(this.activity).length() == 0)
		{
			// A user ID is accepted at 4 to 9 characters inclusive: "abc" fails the minimum,
			// "abcd" and "abcdefghi" pass, and 10 characters fail the maximum.
			TitleActivity.displayAlert(this.activity, this.activity.getString(R.string.importUserIdBlankAlert));
			return;
		} else if (TitleActivity.getUserIdText(this.activity).length() < 4)
		{
			TitleActivity.displayAlert(this.activity, this.activity.getString(R.string.importUserIdInvalidLength));
			return;
		} else if (TitleActivity.getUserIdText(this.activity).length() > 9)
		{
			TitleActivity.displayAlert(this.activity, this.activity.getString(R.string.importUserIdInvalidLengthMax));
			return;
		}

		// check if password is good
		// not empty, 6 to 12 characters
		if (TitleActivity.getPassword(this.activity).length() == 0)
		{
			// A password is accepted at 6 to 12 characters inclusive; since the ID is checked
			// first, when both are bad only the ID alert is shown.
			TitleActivity.displayAlert(this.activity, this.activity.getString(R.string.str_reg_field_empty));
			return;
		} else if (TitleActivity.getPassword(this.activity).length() < 6)
		{
			TitleActivity.displayAlert(this.activity, this.activity.getString(R.string.passwordInvalidLengthMin));
			return;
		} else if (TitleActivity.getPassword(this.activity).length() > 12)
		{
			TitleActivity.displayAlert(this.activity, this.activity.getString(R.string.passwordInvalidLengthMax));
			return;
		}

		TitleActivity.runImport(this.activity, true);
	}
}

package com.elveria.bethune;

import android.app.Activity;
import android.content.Intent;

final class ActionBarHelper
{
	/**
	 * The intent of the activity's parent as the manifest declares it, or null where it has none.
	 */
	static Intent getParentIntent( Activity activity )
	{
		return activity.getParentActivityIntent();
	}
}

package com.elveria.bethune;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts one activity from another.
 */
final class ActivityLauncher
{
	static void launch( Activity from, Intent intent )
	{
		from.startActivity( intent );
	}
}

/*
 * On any broadcast received while the gallery's wallpaperRequested flag is set, shows a long
 * success toast and has the gallery unregister this receiver; otherwise nothing happens.
 */
package com.elveria.bethune;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery95473WallpaperReceiver extends BroadcastReceiver
{
	Gallery95473WallpaperReceiver( Gallery95473 g )
	{
		gallery = g;
	}

	public final void onReceive( Context context, Intent intent )
	{
  	if ( gallery.wallpaperRequested )
  	{
	    Toast.makeText( context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG ).show();
	    gallery.unregisterReceiver();
  	}
	}

	final Gallery95473 gallery;
}

/*
 * On any broadcast received while the gallery's wallpaperRequested flag is set, shows a long
 * success toast and has the gallery unregister this receiver; otherwise nothing happens.
 */
package com.elveria.bethune;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery95474WallpaperReceiver extends BroadcastReceiver
{
	Gallery95474WallpaperReceiver( Gallery95474 g )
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

	final Gallery95474 gallery;
}

/*
 * Listens for a broadcast and, only while the content gallery has its wallpaperRequested flag set,
 * shows a long success toast and asks that gallery to unregister this receiver; the intent's
 * contents are ignored.
 */
package com.elveria.bethune;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery95474ContentWallpaperReceiver extends BroadcastReceiver
{
	Gallery95474ContentWallpaperReceiver( Gallery95474_Content g )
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

	final Gallery95474_Content gallery;
}

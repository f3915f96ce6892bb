/*
 * Ties gallery 95473's photo array and asset folder to the shared grid screen, and builds the
 * adapter, tap listener and wallpaper receiver that the inherited onCreate methods ask for.
 */
package com.elveria.bethune;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Gallery 95473's grid screen.
 */
public final class Gallery95473 extends GalleryGridActivity
{
	public Gallery95473()
	{
		// The trailing slash matters because setWallpaper appends each file name to it directly.
		super( R.array.Gallery95473_photo_files, "Gallery95473/gallery_634903_611758_95473/" );
	}

	final ListAdapter createAdapter()
	{
		return new Gallery95473GridAdapter( this, this );
	}

	final AdapterView.OnItemClickListener createItemClickListener()
	{
		return new Gallery95473ItemClickListener( this );
	}

	final BroadcastReceiver createWallpaperReceiver()
	{
		return new Gallery95473WallpaperReceiver( this );
	}
}

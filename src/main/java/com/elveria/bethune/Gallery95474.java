/*
 * Ties gallery 95474's photo array and asset folder to the shared grid screen, and builds the
 * adapter, tap listener and wallpaper receiver that the inherited onCreate methods ask for.
 */
package com.elveria.bethune;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Gallery 95474's grid screen.
 */
public final class Gallery95474 extends GalleryGridActivity
{
	public Gallery95474()
	{
		// The trailing slash matters because setWallpaper appends each file name to it directly.
		super( R.array.Gallery95474_photo_files, "Gallery95474/gallery_634903_611758_95474/" );
	}

	final ListAdapter createAdapter()
	{
		return new Gallery95474GridAdapter( this, this );
	}

	final AdapterView.OnItemClickListener createItemClickListener()
	{
		return new Gallery95474ItemClickListener( this );
	}

	final BroadcastReceiver createWallpaperReceiver()
	{
		return new Gallery95474WallpaperReceiver( this );
	}
}

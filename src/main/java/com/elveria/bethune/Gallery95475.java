/*
 * Ties gallery 95475's photo array and asset folder to the shared grid screen, and builds the
 * adapter, tap listener and wallpaper receiver that the inherited onCreate methods ask for.
 */
package com.elveria.bethune;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Gallery 95475's grid screen.
 */
public final class Gallery95475 extends GalleryGridActivity
{
	public Gallery95475()
	{
		// The trailing slash matters because setWallpaper appends each file name to it directly.
		super( R.array.Gallery95475_photo_files, "Gallery95475/gallery_634903_611758_95475/" );
	}

	final ListAdapter createAdapter()
	{
		return new Gallery95475GridAdapter( this, this );
	}

	final AdapterView.OnItemClickListener createItemClickListener()
	{
		return new Gallery95475ItemClickListener( this );
	}

	final BroadcastReceiver createWallpaperReceiver()
	{
		return new Gallery95475WallpaperReceiver( this );
	}
}

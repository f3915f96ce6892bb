/*
 * Ties gallery 95492's photo array and asset folder to the shared grid screen, and builds the
 * adapter, tap listener and wallpaper receiver that the inherited onCreate methods ask for.
 */
package com.elveria.bethune;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Gallery 95492's grid screen.
 */
public final class Gallery95492 extends GalleryGridActivity
{
	public Gallery95492()
	{
		// The trailing slash matters because setWallpaper appends each file name to it directly.
		super( R.array.Gallery95492_photo_files, "Gallery95492/gallery_634903_611758_95492/" );
	}

	final ListAdapter createAdapter()
	{
		return new Gallery95492GridAdapter( this, this );
	}

	final AdapterView.OnItemClickListener createItemClickListener()
	{
		return new Gallery95492ItemClickListener( this );
	}

	final BroadcastReceiver createWallpaperReceiver()
	{
		return new Gallery95492WallpaperReceiver( this );
	}
}

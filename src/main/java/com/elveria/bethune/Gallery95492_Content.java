/*
 * Ties gallery 95492's photo array and asset folder to the shared viewer, and builds the pager
 * adapter and wallpaper receiver that the inherited onCreate methods ask for.
 */
package com.elveria.bethune;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;

/**
 * Gallery 95492's photo viewer.
 */
public final class Gallery95492_Content extends GalleryContentActivity
{
	public Gallery95492_Content()
	{
		super( R.array.Gallery95492_photo_files, "Gallery95492/gallery_634903_611758_95492/" );
	}

	final PagerAdapter createAdapter()
	{
		// Kept so getFragment can reach live pages; it stays null until onCreate calls
		// createAdapter.
		adapter = new Gallery95492ContentPagerAdapter( this, getSupportFragmentManager() );
		return adapter;
	}

	final Fragment getFragment( int pos )
	{
		return adapter.getFragment( pos );
	}

	final BroadcastReceiver createWallpaperReceiver()
	{
		return new Gallery95492ContentWallpaperReceiver( this );
	}

	private Gallery95492ContentPagerAdapter adapter = null;
}

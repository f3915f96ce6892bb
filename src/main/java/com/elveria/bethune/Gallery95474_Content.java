/*
 * Ties gallery 95474's photo array and asset folder to the shared viewer, and builds the pager
 * adapter and wallpaper receiver that the inherited onCreate methods ask for.
 */
package com.elveria.bethune;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;

/**
 * Gallery 95474's photo viewer.
 */
public final class Gallery95474_Content extends GalleryContentActivity
{
	public Gallery95474_Content()
	{
		super( R.array.Gallery95474_photo_files, "Gallery95474/gallery_634903_611758_95474/" );
	}

	final PagerAdapter createAdapter()
	{
		// Kept so getFragment can reach live pages; it stays null until onCreate calls
		// createAdapter.
		adapter = new Gallery95474ContentPagerAdapter( this, getSupportFragmentManager() );
		return adapter;
	}

	final Fragment getFragment( int pos )
	{
		return adapter.getFragment( pos );
	}

	final BroadcastReceiver createWallpaperReceiver()
	{
		return new Gallery95474ContentWallpaperReceiver( this );
	}

	private Gallery95474ContentPagerAdapter adapter = null;
}

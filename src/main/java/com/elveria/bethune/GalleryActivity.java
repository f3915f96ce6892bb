package com.elveria.bethune;

import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.MenuItem;

import java.io.IOException;
import java.io.InputStream;

/**
 * What a gallery's grid screen and its viewer do alike: the action bar's home-as-up, and setting a
 * photo as the wallpaper.
 */
abstract class GalleryActivity extends FragmentActivity
{
	/**
	 * @param photoFiles - the gallery's photo_files array
	 * @param folder - the gallery's asset folder, ending in a slash
	 */
	GalleryActivity( int photoFiles, String folder )
	{
		photoFilesId = photoFiles;
		assetFolder = folder;
	}

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );

		Bundle metaData;

		try
		{
			metaData = getPackageManager().getActivityInfo( getComponentName(), PackageManager.GET_META_DATA ).metaData;
		}
		catch ( PackageManager.NameNotFoundException e )
		{
			throw new IllegalStateException( e );
		}

		String query = ( metaData == null ) ? null : metaData.getString( "query" );

		getActionBar().setDisplayHomeAsUpEnabled( new HomeUpHelper().shouldUseHomeAsUp( this, query ) );
		wallpaperReceiver = createWallpaperReceiver();
	}

	@Override
	public boolean onOptionsItemSelected( MenuItem item )
	{
		if ( item.getItemId() == android.R.id.home )
		{
			finish();
			return true;
		}

		return super.onOptionsItemSelected( item );
	}

	@Override
	protected void onDestroy()
	{
		unregisterReceiver();
		super.onDestroy();
	}

	/**
	 * Sets the photo at this position of the gallery's photo_files as the wallpaper. The receiver
	 * waits for the system's broadcast that it is set.
	 */
	final void setWallpaper( int position )
	{
		String path = assetFolder + getResources().getStringArray( photoFilesId )[ position ];

		try ( InputStream photo = getAssets().open( path ) )
		{
			if ( !wallpaperRequested )
			{
				registerReceiver( wallpaperReceiver, new IntentFilter( Intent.ACTION_WALLPAPER_CHANGED ) );
				wallpaperRequested = true;
			}

			WallpaperManager.getInstance( this ).setStream( photo );
		}
		catch ( IOException e )
		{
			Log.e( "GalleryActivity", "Cannot set the wallpaper from " + path, e );
			unregisterReceiver();
		}
	}

	/**
	 * Unregisters the wallpaper receiver, if a request is pending.
	 */
	public final void unregisterReceiver()
	{
		if ( wallpaperRequested )
		{
			unregisterReceiver( wallpaperReceiver );
			wallpaperRequested = false;
		}
	}

	abstract BroadcastReceiver createWallpaperReceiver();

	final int photoFilesId;
	final String assetFolder;
	boolean wallpaperRequested = false;
	private BroadcastReceiver wallpaperReceiver = null;
}

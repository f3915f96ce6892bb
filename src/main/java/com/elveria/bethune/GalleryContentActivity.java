package com.elveria.bethune;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

/**
 * A gallery's viewer: a page for each photo, opened on the index_position extra. A tap on a photo
 * shows or hides the titles and captions; the menu sets the current photo as the wallpaper.
 */
abstract class GalleryContentActivity extends GalleryActivity
{
	GalleryContentActivity( int photoFiles, String folder )
	{
		super( photoFiles, folder );
	}

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setContentView( R.layout.gallery_content );
		pager = findViewById( R.id.pager );
		pager.setAdapter( createAdapter() );
		pager.setCurrentItem( getIntent().getIntExtra( "index_position", 0 ) );
	}

	@Override
	public boolean onCreateOptionsMenu( Menu menu )
	{
		menu.add( Menu.NONE, R.id.set_as_wallpaper, Menu.NONE, R.string.set_as_wallpaper );
		return true;
	}

	@Override
	public boolean onOptionsItemSelected( MenuItem item )
	{
		if ( item.getItemId() == R.id.set_as_wallpaper )
		{
			setWallpaper( pager.getCurrentItem() );
			return true;
		}

		return super.onOptionsItemSelected( item );
	}

	/**
	 * Shows or hides the titles and captions on the pages that live, the current page and its
	 * neighbours; pages made later take the new value from visible.
	 */
	final void toggleVisible()
	{
		int current = pager.getCurrentItem();

		visible = !visible;

		for ( int pos = current - 1; pos <= current + 1; pos++ )
		{
			PhotoViewerFragment page = ( PhotoViewerFragment )getFragment( pos );

			if ( page != null )
			{
				page.setTextVisible( visible );
			}
		}
	}

	abstract PagerAdapter createAdapter();

	/**
	 * The live page at this position, from the gallery's pager adapter, or null.
	 */
	abstract Fragment getFragment( int pos );

	boolean visible = true;
	final boolean viewerMode = true;
	private ViewPager pager = null;
}

package com.elveria.bethune;

import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * A gallery's grid screen: a thumbnail for each index entry. A tap opens the viewer, a long press
 * offers to set the photo as the wallpaper.
 */
abstract class GalleryGridActivity extends GalleryActivity
{
	GalleryGridActivity( int photoFiles, String folder )
	{
		super( photoFiles, folder );
	}

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setContentView( R.layout.gallery_grid );
		thumbnailSize = getResources().getDimensionPixelSize( R.dimen.thumbnail_size );

		GridView grid = findViewById( R.id.grid );

		grid.setAdapter( createAdapter() );
		grid.setOnItemClickListener( createItemClickListener() );
		registerForContextMenu( grid );
	}

	@Override
	public void onCreateContextMenu( ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo )
	{
		menu.add( Menu.NONE, R.id.set_as_wallpaper, Menu.NONE, R.string.set_as_wallpaper );
	}

	@Override
	public boolean onContextItemSelected( MenuItem item )
	{
		setWallpaper( ( ( AdapterView.AdapterContextMenuInfo )item.getMenuInfo() ).position );
		return true;
	}

	abstract ListAdapter createAdapter();

	abstract AdapterView.OnItemClickListener createItemClickListener();

	/**
	 * The side of each square grid cell, in pixels.
	 */
	int thumbnailSize;
}

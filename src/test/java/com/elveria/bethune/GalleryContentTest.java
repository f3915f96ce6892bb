/*
 * Robolectric tests for the viewers: opening at the index_position extra, swiping, tapping a photo
 * to hide and show titles and captions, setting the wallpaper from the menu, and the home-as-up
 * rules. The helpers reuse GalleryGridTest's array lookup, bitmap reader and wait loop.
 */
package com.elveria.bethune;

import static com.elveria.bethune.GalleryGridTest.bitmapOf;
import static com.elveria.bethune.GalleryGridTest.galleryArray;
import static com.elveria.bethune.GalleryGridTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith( RobolectricTestRunner.class )
public class GalleryContentTest
{
	static <T extends GalleryContentActivity> T openViewer( Class<T> viewer, int position )
	{
		Intent intent = new Intent( RuntimeEnvironment.getApplication(), viewer ).putExtra( "index_position", position );

		return Robolectric.buildActivity( viewer, intent ).setup().get();
	}

	static View page( GalleryContentActivity viewer, int position )
	{
		// Throws a NullPointerException when the position has no live page, so tests read only the
		// current page and its neighbours.
		return viewer.getFragment( position ).getView();
	}

	static void assertPageShows( GalleryContentActivity viewer, int position ) throws Exception
	{
		final ImageView photo = ( ImageView )page( viewer, position ).findViewById( R.id.photo );
		String file = viewer.assetFolder + galleryArray( viewer, "photo_files" )[ position ];

		// ImageLoader decodes off the main thread and posts the result, so the wait idles the main
		// looper until the image arrives.
		waitUntil( () -> bitmapOf( photo ) != null );
		assertTrue( BitmapFactory.decodeStream( viewer.getAssets().open( file ) ).sameAs( bitmapOf( photo ) ) );
		assertEquals( galleryArray( viewer, "photo_titles" )[ position ], ( ( TextView )page( viewer, position ).findViewById( R.id.title ) ).getText().toString() );
		assertEquals( galleryArray( viewer, "photo_captions" )[ position ], ( ( TextView )page( viewer, position ).findViewById( R.id.caption ) ).getText().toString() );
	}

	static boolean textShown( GalleryContentActivity viewer, int position )
	{
		return page( viewer, position ).findViewById( R.id.title ).getVisibility() == View.VISIBLE && page( viewer, position ).findViewById( R.id.caption ).getVisibility() == View.VISIBLE;
	}

	@Test
	public void viewerOpensOnThePhotoAndSwipesToTheNext() throws Exception
	{
		Class<?>[] viewers = { Gallery95473_Content.class, Gallery95474_Content.class, Gallery95475_Content.class, Gallery95492_Content.class };

		for ( Class<?> viewerClass : viewers )
		{
			// Opening at 1 makes pages 0 to 2 live, so page 2 is ready when the pager moves there.
			GalleryContentActivity viewer = openViewer( viewerClass.asSubclass( GalleryContentActivity.class ), 1 );
			ViewPager pager = ( ViewPager )viewer.findViewById( R.id.pager );

			assertEquals( 1, pager.getCurrentItem() );
			assertPageShows( viewer, 1 );
			pager.setCurrentItem( 2 );
			assertPageShows( viewer, 2 );
		}
	}

	@Test
	public void tappingAPhotoHidesAndShowsTitlesAndCaptions()
	{
		Gallery95475_Content viewer = openViewer( Gallery95475_Content.class, 0 );
		ViewPager pager = ( ViewPager )viewer.findViewById( R.id.pager );

		// The tap flips visible to false and updates positions -1 to 1; the live pages 0 and 1
		// hide their text.
		page( viewer, 0 ).findViewById( R.id.photo ).performClick();
		assertFalse( textShown( viewer, 0 ) );
		assertFalse( textShown( viewer, 1 ) );

		pager.setCurrentItem( 1 );
		shadowOf( Looper.getMainLooper() ).idle();
		// Page 2 becomes live only after the move, so it was built after the toggle and must take
		// false from visible.
		assertFalse( textShown( viewer, 2 ) );

		page( viewer, 1 ).findViewById( R.id.photo ).performClick();
		// From position 1 the second tap covers pages 0 to 2 and sets visible back to true.
		assertTrue( textShown( viewer, 0 ) && textShown( viewer, 1 ) && textShown( viewer, 2 ) );
	}

	@Test
	public void menuSetsTheCurrentPhotoAsWallpaperAndTheBroadcastShowsTheToast()
	{
		Gallery95492_Content viewer = openViewer( Gallery95492_Content.class, 2 );

		// The menu item calls setWallpaper with the pager's current item, 2, which registers the
		// receiver before setting the stream.
		shadowOf( viewer ).clickMenuItem( R.id.set_as_wallpaper );
		// The mask keeps the low 24 bits of the first pixel, dropping alpha.
		assertEquals( 0xB43C28, shadowOf( WallpaperManager.getInstance( viewer ) ).getBitmap( WallpaperManager.FLAG_SYSTEM ).getPixel( 0, 0 ) & 0xFFFFFF );

		viewer.sendBroadcast( new Intent( Intent.ACTION_WALLPAPER_CHANGED ) );
		shadowOf( Looper.getMainLooper() ).idle();
		assertEquals( "Wallpaper set successfully", ShadowToast.getTextOfLatestToast() );
		// The receiver saw the pending request, showed the toast and unregistered, which clears
		// wallpaperRequested.
		assertFalse( viewer.wallpaperRequested );
	}

	@Test
	public void homeAsUpShowsOnAViewerOnlyAndGoesBack()
	{
		Gallery95473 grid = Robolectric.buildActivity( Gallery95473.class ).setup().get();
		Gallery95473_Content viewer = openViewer( Gallery95473_Content.class, 0 );

		assertEquals( 0, grid.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP );
		// GalleryActivity.onCreate decides home-as-up from each activity's query meta-data through
		// HomeUpHelper; only the viewer gets it.
		assertEquals( ActionBar.DISPLAY_HOME_AS_UP, viewer.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP );

		// Home reaches GalleryActivity.onOptionsItemSelected through the viewer's override, and it
		// finishes the activity.
		shadowOf( viewer ).clickMenuItem( android.R.id.home );
		assertTrue( viewer.isFinishing() );
	}

	@Test
	public void homeUpHelperRules()
	{
		Gallery95473 grid = Robolectric.buildActivity( Gallery95473.class ).setup().get();
		Gallery95473_Content viewer = openViewer( Gallery95473_Content.class, 0 );

		assertTrue( new HomeUpHelper().shouldUseHomeAsUp( grid, null ) );
		assertTrue( new HomeUpHelper().shouldUseHomeAsUp( grid, "all" ) );
		// A null query gives true for the grid, so the grid's own manifest entry, whose bar shows
		// no home-as-up, must carry a query for which the rule gives false.
		assertFalse( new HomeUpHelper().shouldUseHomeAsUp( grid, "none" ) );
		assertTrue( new HomeUpHelper().shouldUseHomeAsUp( viewer, "none" ) );
	}
}

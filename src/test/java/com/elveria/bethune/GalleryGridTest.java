/*
 * Robolectric tests for the grid screens: every launcher entry opens a grid whose thumbnails load,
 * a tap starts the matching viewer at that position, and a long press sets the wallpaper and
 * yields one toast. The static helpers are shared with GalleryContentTest.
 */
package com.elveria.bethune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith( RobolectricTestRunner.class )
public class GalleryGridTest
{
	/**
	 * Idles the main looper until the condition holds, while the loader decodes in the background.
	 */
	static void waitUntil( BooleanSupplier condition ) throws InterruptedException
	{
		// At most 500 rounds of 10 ms, about five seconds; on timeout it returns quietly and the
		// caller's next assertion fails.
		for ( int i = 0; i < 500 && !condition.getAsBoolean(); i++ )
		{
			Thread.sleep( 10 );
			shadowOf( Looper.getMainLooper() ).idle();
		}
	}

	/**
	 * The gallery's array GalleryN_suffix, N read off the screen's class name.
	 */
	static String[] galleryArray( Activity screen, String suffix )
	{
		// For example, Gallery95474_Content with "photo_titles" gives Gallery95474_photo_titles.
		String name = screen.getClass().getSimpleName().replace( "_Content", "" ) + "_" + suffix;

		// An unknown name yields id 0, and getStringArray then throws Resources.NotFoundException.
		return screen.getResources().getStringArray( screen.getResources().getIdentifier( name, "array", screen.getPackageName() ) );
	}

	static Bitmap bitmapOf( ImageView view )
	{
		BitmapDrawable drawable = ( BitmapDrawable )view.getDrawable();
		// Null until the loader's callback has set the image.
		return drawable == null ? null : drawable.getBitmap();
	}

	@Test
	public void eachLauncherEntryOpensItsGridWithThumbnails() throws Exception
	{
		Intent launcher = new Intent( Intent.ACTION_MAIN ).addCategory( Intent.CATEGORY_LAUNCHER ).setPackage( "com.elveria.bethune" );
		List<ResolveInfo> entries = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities( launcher, 0 );

		// Four entries are expected, one per gallery.
		assertEquals( 4, entries.size() );

		for ( ResolveInfo entry : entries )
		{
			Intent intent = new Intent( launcher ).setClassName( entry.activityInfo.packageName, entry.activityInfo.name );
			// Each entry is built from its class name with the launcher intent, as the launcher
			// would start it.
			Activity activity = Robolectric.buildActivity( Class.forName( entry.activityInfo.name ).asSubclass( Activity.class ), intent ).setup().get();
			final GridView grid = ( GridView )activity.findViewById( R.id.grid );

			// Waiting on the last cell relies on ImageLoader's single decoding thread running
			// loads in the order they were queued.
			waitUntil( () -> bitmapOf( ( ImageView )grid.getChildAt( grid.getChildCount() - 1 ).findViewById( R.id.thumbnail ) ) != null );
			// GridView creates children only for visible cells, so this count matches the index
			// only while the whole index fits on the test screen.
			assertEquals( galleryArray( activity, "photo_index_files" ).length, grid.getChildCount() );
			System.out.println( activity.getClass().getSimpleName() + ": " + activity.getTitle() );

			for ( int i = 0; i < grid.getChildCount(); i++ )
			{
				ImageView thumbnail = ( ImageView )grid.getChildAt( i ).findViewById( R.id.thumbnail );
				Bitmap bitmap = bitmapOf( thumbnail );

				assertNotNull( bitmap );
				// Checks the square cell that thumbnailSize describes.
				assertEquals( thumbnail.getLayoutParams().width, thumbnail.getLayoutParams().height );
				System.out.printf( "  thumbnail %d: %dx%d, #%06X%n", i + 1, bitmap.getWidth(), bitmap.getHeight(), bitmap.getPixel( 0, 0 ) & 0xFFFFFF );
			}
		}
	}

	@Test
	public void tappingAThumbnailOpensItsGallerysViewerAtThatPhoto()
	{
		Class<?>[] grids = { Gallery95473.class, Gallery95474.class, Gallery95475.class, Gallery95492.class };

		for ( Class<?> gridClass : grids )
		{
			Activity activity = Robolectric.buildActivity( gridClass.asSubclass( Activity.class ) ).setup().get();
			GridView grid = ( GridView )activity.findViewById( R.id.grid );

			// The expected viewer name is the grid's class name plus _Content, as the Gallery95473
			// listener builds it.
			grid.performItemClick( grid.getChildAt( 2 ), 2, 2 );

			// getNextStartedActivity returns the intent the click passed to startActivity.
			Intent started = shadowOf( activity ).getNextStartedActivity();

			assertEquals( gridClass.getName() + "_Content", started.getComponent().getClassName() );
			assertEquals( 2, started.getIntExtra( "index_position", -1 ) );
		}
	}

	@Test
	public void longPressSetsThePhotoAsWallpaperAndTheBroadcastShowsTheToastOnce() throws Exception
	{
		Gallery95474 activity = Robolectric.buildActivity( Gallery95474.class ).setup().get();
		GridView grid = ( GridView )activity.findViewById( R.id.grid );

		grid.getChildAt( 1 ).performLongClick();
		// The long press opens the context menu registered on the grid; item 0 is
		// set_as_wallpaper, the only item, so setWallpaper runs for position 1.
		shadowOf( ( AlertDialog )ShadowDialog.getLatestDialog() ).clickOnItem( 0 );

		Bitmap wallpaper = shadowOf( WallpaperManager.getInstance( activity ) ).getBitmap( WallpaperManager.FLAG_SYSTEM );

		assertEquals( 320, wallpaper.getWidth() );
		assertEquals( 0xF0F0F0, wallpaper.getPixel( 0, 0 ) & 0xFFFFFF );
		// No toast yet, because the toast waits for the wallpaper-changed broadcast.
		assertNull( ShadowToast.getLatestToast() );

		activity.sendBroadcast( new Intent( Intent.ACTION_WALLPAPER_CHANGED ) );
		shadowOf( Looper.getMainLooper() ).idle();
		assertEquals( "Wallpaper set successfully", ShadowToast.getTextOfLatestToast() );

		activity.sendBroadcast( new Intent( Intent.ACTION_WALLPAPER_CHANGED ) );
		shadowOf( Looper.getMainLooper() ).idle();
		// The count must stay at one: once the first broadcast has ended the pending request, the
		// second must show nothing.
		assertEquals( 1, shadowOf( RuntimeEnvironment.getApplication() ).getShownToasts().size() );
	}
}

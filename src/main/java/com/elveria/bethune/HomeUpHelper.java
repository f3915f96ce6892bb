package com.elveria.bethune;

import android.app.Activity;
import android.content.Intent;

/**
 * A class to determine if home activity should be launched with the home-as-up symbol
 * <p/>
 * This is appropriate if (1) query is not "none" or (2) a parent Intent exists
 */
public final class HomeUpHelper
{
  /**
   * Record if queries have been checked
   */
  private boolean checked = false;
  /**
   * Response of query: true if home-as-up
   */
  private boolean useHomeAsUp;

  /**
   * Determine if home activity should be launched with the home-as-up symbol
   * 
   * @param srcActivity - activity requesting status
   * @param query - query metadata, if any
   * 
   * @return a value of true indicates home-as-up is appropriate
   */
  public final boolean shouldUseHomeAsUp( Activity srcActivity, String query )
  {
    // Computed once per instance. Later calls return the first answer, whatever activity or query
    // they pass.
    if ( !checked )
    {
      useHomeAsUp = true;
 
      // A null query counts as home-as-up. Only "none" falls through to the parent intent check.
      if ( query != null )
      {
        useHomeAsUp = !"none".equals( query );
      }

      if ( !useHomeAsUp )
      {
        Intent parentIntent = ActionBarHelper.getParentIntent( srcActivity );
 
        if ( parentIntent == null )
        {
          useHomeAsUp = false;
        }
        else
        {
          useHomeAsUp = true;
        }
      }
 
      checked = true;
    }
 
    return useHomeAsUp;
  }
}

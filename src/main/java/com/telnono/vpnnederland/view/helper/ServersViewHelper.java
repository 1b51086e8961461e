/*
 * Turns server data into display text and flag images. A null server gives an empty string, or
 * does nothing.
 */
package com.telnono.vpnnederland.view.helper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telnono.vpnnederland.R;
import com.brimerex.android.common.context.ApplicationContextHolder;
import com.brimerex.android.model.Country;
import com.brimerex.android.model.Server;

import java.lang.reflect.Field;
import java.util.Locale;

import lombok.NonNull;

public class ServersViewHelper {

  public static String getLoadForServer(Server server) {
    // intValue drops any fraction, so a load of 42.7 shows as the label followed by " 42%".
    return server == null
        ? ""
        : ApplicationContextHolder.getString(R.string.server_holder_load)
            + " "
            + server.getLoad().intValue()
            + "%";
  }

  public static void getServerFlag(@NonNull ImageView imageView, @NonNull Country country) {
    // Locale.ROOT keeps the lowercasing the same on every device, so "NL" always becomes
    // "flag_nl".
    imageView.setImageResource(getImageResId("flag_" + country.getCode().toLowerCase(Locale.ROOT)));
  }

  public static void getServerFlag(@NonNull ImageView imageView, Server server) {
    if (server == null) {
      return;
    }
    // Only the server itself is checked for null here. Tags, location or country are not.
    ServersViewHelper.getServerFlag(imageView, server.getTags().getLocationInfo().getCountry());
  }

  private static int getImageResId(String drawableName) {
    int imgResId = R.mipmap.ic_launcher;

    try {
      // The drawable id is looked up by field name through reflection. Because the field is
      // static, getInt ignores its argument, and any exception, such as a missing field, leaves
      // the launcher icon in place.
      Field idField = R.drawable.class.getDeclaredField(drawableName);
      imgResId = idField.getInt(idField);
    } catch (Exception e) {
      // falls back to the launcher icon
    }

    return imgResId;
  }

  public static String getServerNumber(Server server) {
    // For example, server number 7 gives "#7".
    return server == null ? "" : "#" + server.getServerNumber();
  }

  public static String getServerCityCountry(Server server, Boolean isFreeUserServer) {
    StringBuilder text = new StringBuilder();
    if (server != null) {
      text.append(server.getTags().getLocationInfo().getCity());
      text.append(", ");
      // For free-user servers a newline goes after the comma, so the country name and server
      // number sit on a second line.
      text.append(isFreeUserServer ? "\n" : "");
      text.append(server.getTags().getLocationInfo().getCountry().getName());
      text.append(" ").append(server.getFormattedServerNumber());
    }
    return text.toString();
  }

  public static void setCustomWidth(
      @NonNull View view, float widthPx) {
    final ViewGroup.LayoutParams params = view.getLayoutParams();
    // The cast cuts off the fraction, so 120.9 px becomes 120.
    params.width = (int) widthPx;
    view.setLayoutParams(params);
  }
}

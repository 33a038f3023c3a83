/*
 * Collects static Android helpers for parsing and formatting numbers, sizes and dates, finding
 * storage and cache directories, AES text encryption, alarms, stream copying, an image blur,
 * RxJava-style error rethrowing, listing boot receivers, device identifiers and per-app traffic
 * counts, plus a small instance part that posts callback work onto a Handler's thread. Most
 * helpers stand alone, and the few that share state do so through the system. The push alarm
 * methods must build the same broadcast Intent and request codes, so that cancelPushAlarm finds
 * what schedulePushAlarm, scheduleAlarm and scheduleWeeklyAlarm set. getTrafficStats keeps its
 * previous reading in a shared preferences file between calls. aesEncrypt and aesDecrypt both
 * derive their key through generateAesKey and exchange ciphertext as uppercase hex, and
 * getDiskCacheDir and getUilImageDir build on getCacheDirectory.
 */
package com.app.util;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import b.a.bM;
import b.a.cf;

import com.daltarix.core.listener.ProgressListener;
import com.dornetec.models.db.action.ToolDataAction;
import com.dornetec.models.db.dao.ToolData;
import com.dornetec.models.pojo.mobile.AutoStartInfo;
import com.dornetec.models.pojo.mobile.SDCardInfo;
import com.dornetec.models.pojo.mobile.StorageSize;
import com.dornetec.network.DuApiService;
import com.dornetec.network.HttpClientFactory;
import com.dornetec.network.WeatherApiService;
import com.dornetec.network.WeatherCode;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lib.util.AppLogger;
import com.umeng.socialize.support.ResourceHelper;
import com.umeng.socialize.support.ResourceType;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import rx.exceptions.CompositeException;
import rx.exceptions.OnErrorFailedException;
import rx.exceptions.OnErrorNotImplementedException;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

/**
 * Most members are static; only the dispatch methods need an instance, built with the Handler
 * whose thread runs the callbacks.
 */
public class AppUtils {
  /**
   * Wraps Handler.post, so execute returns at once and tasks run later in the order they were
   * posted on the handler's looper.
   */
  final private Executor executor;
  public AppUtils(Handler handler) {
    // Every task runs on the thread of the given handler.
    this.executor = new Executor() {
      @Override
      public void execute(Runnable command) {
        handler.post(command);
      }
    };
  }
  /**
   * The callback runs on the handler thread, not the caller's, so the caller must not expect
   * onDispatch to have happened when this returns.
   */
  protected final void dispatchTask(TaskCallback task) {
    this.executor.execute(new Runnable() {
      @Override
      public void run() {
        task.onDispatch();
      }
    });
  }
  /**
   * Returns 0 for null, empty or whitespace-only text and for text that does not parse; e.g. "abc"
   * gives 0.0, while " 2.5 " gives 2.5 because Float.parseFloat ignores surrounding whitespace.
   */
  public static float parseFloatSafe(final String text) {
    float result = 0.0F;
    if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(text.trim())) {
      try {
        result = Float.parseFloat(text);
      } catch (NumberFormatException e) {
        // Ignoring the error leaves result at its initial 0.0.
        ;
      }

      return result;
    } else {
      return 0.0F;
    }
  }

  /**
   * Same hand-off as dispatchTask, but calls onSubmit; the task reference is captured now and used
   * when the handler runs it.
   */
  protected final void submitTask(TaskCallback task) {
    this.executor.execute(new Runnable() {
      @Override
      public void run() {
        task.onSubmit();
      }
    });
  }

  /**
   * The delay value is captured at call time and passed unchanged to onDelay; nothing here waits
   * for it.
   */
  protected final void submitTaskWithDelay(TaskCallback task, long delay) {
    this.executor.execute(new Runnable() {
      @Override
      public void run() {
        task.onDelay(delay);
      }
    });
  }

  /**
   * Both bounds are captured at call time and handed to onRange on the handler thread, with no
   * check that start is at most end.
   */
  protected final void submitTaskWithRange(TaskCallback task, long start, long end) {
    this.executor.execute(new Runnable() {
      @Override
      public void run() {
        task.onRange(start, end);
      }
    });
  }

  /**
   * Status and message are captured now and passed to onStatus later on the handler thread, so a
   * message built by the caller is not read again.
   */
  protected final void submitTaskWithStatus(TaskCallback task, int status, String message) {
    this.executor.execute(new Runnable() {
      @Override
      public void run() {
        task.onStatus(status, message);
      }
    });
  }

  /**
   * A bound of 0 returns 0 early, since the remainder below would divide by zero. For a positive
   * bound the remainder of a non-negative value falls in 0 to bound-1; e.g. bound 6 and nextInt
   * -13 give 13 % 6 = 1. A fresh Random is made on each call.
   */
  public static int randomInt(final int bound) {
    final Random random = new Random();
    if (0 == bound) {
      return 0;
    } else {
      return Math.abs(random.nextInt()) % bound;
    }
  }

  /**
   * Shows a toast chosen by the share error code and returns the code unchanged, so callers can
   * pass it on. Code 200 only logs, 505 shows a string resource looked up by name, 5027 and 5028
   * share one toast, 5016 and 40000 have their own, and any other code shows the given message.
   */
  public static int showShareError(final Context context, final int errorCode, final String message) {
    if (errorCode == 200) {
      Log.d("com.umeng.socialize", "call show error msg but error_code is " + errorCode);
    } else if (errorCode == 505) {
      Toast.makeText(context, "" + context.getString(ResourceHelper.getResourceId(context, ResourceType.STRING, "umeng_socialize_tip_blacklist")), Toast.LENGTH_LONG).show();
    } else if (errorCode != 5027 && 5028 != errorCode) {
      if (errorCode == 5016) {
        Toast.makeText(context, "\u5206\u4eab\u5185\u5bb9\u91cd\u590d...", Toast.LENGTH_SHORT).show();
      } else if (errorCode == 40000) {
        Toast.makeText(context, "\u53d6\u6d88\u5206\u4eab", Toast.LENGTH_SHORT).show();
      } else if (!TextUtils.isEmpty(message)) {
        // Empty or null messages show nothing; e.g. message "timeout" with code 7 shows "timeout
        // [7]".
        Toast.makeText(context, message + " [" + errorCode + "]", Toast.LENGTH_LONG).show();
      }
    } else {
      Toast.makeText(context, "\u6388\u6743\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u6388\u6743...", Toast.LENGTH_SHORT).show();
    }
    return errorCode;
  }
  /**
   * Adds the lengths of all files below the directory, recursing into subdirectories. A null file
   * or a path that is not a readable directory makes listFiles fail, and the caught exception
   * leaves the sum at what was counted so far, which is 0 at the top level.
   */
  public static long getFolderSize(final File file){
    long size = 0;
    try {
      File[] fileList = file.listFiles();
      for (int i = 0; i < fileList.length; i++)
      {
        if (fileList[i].isDirectory())
        {
          size = size + getFolderSize(fileList[i]);

        }else{
          size = size + fileList[i].length();

        }
      }
    } catch (Exception e) {
      e.printStackTrace();

    }
    return size;
  }
  /**
   * Adds amount in a compare-and-set loop and returns the value before the add. When another
   * thread changes the value between get and compareAndSet, the loop reads again and retries. A
   * sum that overflows past Long.MAX_VALUE turns negative and is stored as Long.MAX_VALUE instead;
   * e.g. previous MAX-1 plus 5 stores MAX.
   */
  public static long getAndAddSaturated(AtomicLong atomicLong, long amount) {
    long previous;
    long next;
    do {
      previous = atomicLong.get();
      next = previous + amount;
      if (next < 0L) {
        next = Long.MAX_VALUE;
      }
    } while (!atomicLong.compareAndSet(previous, next));

    return previous;
  }

  /**
   * Same saturating add as getAndAddSaturated, applied to the volatile long field the updater
   * names on the given instance.
   */
  public static <T> long getAndAddSaturatedField(AtomicLongFieldUpdater<T> atomicLongFieldUpdater, T instance, long amount) {
    long previous;
    long next;
    do {
      previous = atomicLongFieldUpdater.get(instance);
      next = previous + amount;
      if (next < 0L) {
        next = Long.MAX_VALUE;
      }
    } while (!atomicLongFieldUpdater.compareAndSet(instance, previous, next));

    return previous;
  }

  /**
   * Returns null for a null or finishing activity. Otherwise it draws the window's decor view into
   * its drawing cache and crops off the area above the visible frame. E.g. with a 1080x1920
   * display and a frame top of 72, the result starts at row 72 and is 1848 rows high.
   */
  public static Bitmap captureScreen(final Activity activity) {
    if (null != activity && !activity.isFinishing()) {
      final View decorView = activity.getWindow().getDecorView();
      decorView.setDrawingCacheEnabled(true);
      decorView.buildDrawingCache();
      final Bitmap drawingCache = decorView.getDrawingCache();
      final Rect rect = new Rect();
      decorView.getWindowVisibleDisplayFrame(rect);
      final int top = rect.top;
      final DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
      final int widthPixels = displayMetrics.widthPixels;
      final int height = displayMetrics.heightPixels - top;
      Bitmap bitmap;
      try {
        bitmap = Bitmap.createBitmap(drawingCache, 0, top, widthPixels, height);
      } catch (IllegalArgumentException ex) {
        if (null != drawingCache && !drawingCache.isRecycled()) {
          bitmap = Bitmap.createBitmap(drawingCache);
        } else {
          bitmap = null;
        }
      }
      // The cache is read before it is torn down, so the result is made first and the view stops
      // holding a cache afterwards.
      decorView.setDrawingCacheEnabled(false);
      decorView.destroyDrawingCache();
      return bitmap;
    } else {
      return null;
    }
  }

  // Stack blur with a fixed radius of 30 (a stack of 61 entries, weight sum 31 * 31); the second argument is not used.
  public static Bitmap blurBitmap(final Bitmap bitmap, final int radius) {
    if (bitmap == null) {
      return null;
    }
    // The blur works on a mutable copy, so the caller's bitmap is left as it was.
    final Bitmap copy = bitmap.copy(bitmap.getConfig(), true);
    final int width = copy.getWidth();
    final int height = copy.getHeight();
    final int[] pixels = new int[width * height];
    copy.getPixels(pixels, 0, width, 0, 0, width, height);
    final int lastColumn = width - 1;
    final int lastRow = height - 1;
    final int pixelCount = width * height;
    final int[] reds = new int[pixelCount];
    final int[] greens = new int[pixelCount];
    final int[] blues = new int[pixelCount];
    final int[] edges = new int[Math.max(width, height)];
    // Lookup table of sum / 961 for every possible weighted sum: a channel is at most 255 and the
    // weights add to 961, so a sum never exceeds 245055 and always indexes inside 246016 entries.
    final int[] divided = new int[246016];
    for (int i = 0; i < 246016; ++i) {
      divided[i] = i / 961;
    }
    // Ring buffer of 61 red, green and blue triples holding the pixels currently inside the
    // window.
    final int[] stackSize = {61, 3};
    final int[][] stack = (int[][])Array.newInstance(Integer.TYPE, stackSize);
    int rowOffset = 0;
    int index = 0;
    // Horizontal pass: blurs each row into the reds, greens and blues arrays, which the vertical
    // pass then reads.
    for (int y = 0; y < height; ++y) {
      int redSum = 0;
      int greenSum = 0;
      int blueSum = 0;
      int redIn = 0;
      int greenIn = 0;
      int blueIn = 0;
      int redOut = 0;
      int greenOut = 0;
      int blueOut = 0;
      // Fills the window around column 0; positions left of the row repeat column 0. Weights rise
      // from 1 at the ends to 31 in the middle, and the left half with the centre is summed into
      // the out totals, the right half into the in totals.
      for (int k = -30; k <= 30; ++k) {
        final int pixel = pixels[Math.min(lastColumn, Math.max(k, 0)) + index];
        final int[] entry = stack[k + 30];
        entry[0] = pixel >> 16 & 0xFF;
        entry[1] = pixel >> 8 & 0xFF;
        entry[2] = pixel & 0xFF;
        final int weight = 31 - Math.abs(k);
        redSum += entry[0] * weight;
        greenSum += entry[1] * weight;
        blueSum += entry[2] * weight;
        if (k > 0) {
          redIn += entry[0];
          greenIn += entry[1];
          blueIn += entry[2];
        }
        else {
          redOut += entry[0];
          greenOut += entry[1];
          blueOut += entry[2];
        }
      }
      int stackPointer = 30;
      // Each step writes the current average, drops the leftmost entry from the out totals, reuses
      // its slot for the pixel 31 columns ahead, and moves the new centre from the in totals to
      // the out totals, so each pixel costs a fixed number of additions.
      for (int x = 0; x < width; ++x) {
        reds[index] = divided[redSum];
        greens[index] = divided[greenSum];
        blues[index] = divided[blueSum];
        redSum -= redOut;
        greenSum -= greenOut;
        blueSum -= blueOut;
        int[] entry = stack[(stackPointer - 30 + 61) % 61];
        redOut -= entry[0];
        greenOut -= entry[1];
        blueOut -= entry[2];
        if (y == 0) {
          // The column to read next depends only on x, so it is computed on the first row and
          // reused for every later row; e.g. width 100 and x 80 give min(111, 99) = 99.
          edges[x] = Math.min(x + 30 + 1, lastColumn);
        }
        final int pixel = pixels[edges[x] + rowOffset];
        entry[0] = pixel >> 16 & 0xFF;
        entry[1] = pixel >> 8 & 0xFF;
        entry[2] = pixel & 0xFF;
        redIn += entry[0];
        greenIn += entry[1];
        blueIn += entry[2];
        redSum += redIn;
        greenSum += greenIn;
        blueSum += blueIn;
        stackPointer = (stackPointer + 1) % 61;
        entry = stack[stackPointer % 61];
        redOut += entry[0];
        greenOut += entry[1];
        blueOut += entry[2];
        redIn -= entry[0];
        greenIn -= entry[1];
        blueIn -= entry[2];
        ++index;
      }
      // rowOffset and index both advance by one row; index already stepped through every column of
      // this row.
      rowOffset += width;
    }
    // Vertical pass over each column of the horizontal result, with the same window logic and
    // results written back into pixels.
    for (int x = 0; x < width; ++x) {
      int redSum = 0;
      int greenSum = 0;
      int blueSum = 0;
      int redIn = 0;
      int greenIn = 0;
      int blueIn = 0;
      int redOut = 0;
      int greenOut = 0;
      int blueOut = 0;
      // The offset starts 30 rows above the top; Math.max clamps those positions to row 0.
      int offset = width * -30;
      for (int k = -30; k <= 30; ++k) {
        final int source = Math.max(0, offset) + x;
        final int[] entry = stack[k + 30];
        entry[0] = reds[source];
        entry[1] = greens[source];
        entry[2] = blues[source];
        final int weight = 31 - Math.abs(k);
        redSum += reds[source] * weight;
        greenSum += greens[source] * weight;
        blueSum += blues[source] * weight;
        if (k > 0) {
          redIn += entry[0];
          greenIn += entry[1];
          blueIn += entry[2];
        }
        else {
          redOut += entry[0];
          greenOut += entry[1];
          blueOut += entry[2];
        }
        // Stops advancing past the last row, so short images repeat their last row; e.g. with
        // height 10 the offset grows 39 times, from -30 rows to row 9.
        if (k < lastRow) {
          offset += width;
        }
      }
      int stackPointer = 30;
      int target = x;
      for (int y = 0; y < height; ++y) {
        // Keeps the original alpha bits and replaces only red, green and blue with the averages.
        pixels[target] = ~0xFFFFFF & pixels[target] | divided[redSum] << 16 | divided[greenSum] << 8 | divided[blueSum];
        redSum -= redOut;
        greenSum -= greenOut;
        blueSum -= blueOut;
        int[] entry = stack[(stackPointer - 30 + 61) % 61];
        redOut -= entry[0];
        greenOut -= entry[1];
        blueOut -= entry[2];
        if (x == 0) {
          // Row offset of the pixel 31 rows below, clamped to the last row, computed once on
          // column 0 and reused for all later columns.
          edges[y] = Math.min(y + 31, lastRow) * width;
        }
        final int source = edges[y] + x;
        entry[0] = reds[source];
        entry[1] = greens[source];
        entry[2] = blues[source];
        redIn += entry[0];
        greenIn += entry[1];
        blueIn += entry[2];
        redSum += redIn;
        greenSum += greenIn;
        blueSum += blueIn;
        stackPointer = (stackPointer + 1) % 61;
        entry = stack[stackPointer];
        redOut += entry[0];
        greenOut += entry[1];
        blueOut += entry[2];
        redIn -= entry[0];
        greenIn -= entry[1];
        blueIn -= entry[2];
        target += width;
      }
    }
    copy.setPixels(pixels, 0, width, 0, 0, width, height);
    return copy;
  }

  /**
   * Sets or clears one bit; e.g. value 0b0101 with bit 1 set gives 0b0111, and clearing bit 0
   * gives 0b0100. Only bits 0 to 7 survive the byte cast.
   */
  public static byte setBit(final byte value, final int bit, final boolean set) {
    return (byte)(set ? (value | 1 << bit) : (value & ~(1 << bit)));
  }

  /**
   * Builds a Retrofit service on the shared OkHttp client with logging off; every call makes a new
   * adapter and service object.
   */
  public static DuApiService createDuApi() {
    return new RestAdapter.Builder().setClient(new OkClient(HttpClientFactory.getSharedClient())).setEndpoint("http://apis.baidu.com/apistore/").setLogLevel(RestAdapter.LogLevel.NONE).build().create(DuApiService.class);
  }

  /**
   * Builds the weather service on a new client from HttpClientFactory.createClient on every call,
   * unlike createDuApi, which reuses the shared client.
   */
  public static WeatherApiService createWeatherApi(final Context context) {
    return new RestAdapter.Builder().setEndpoint("http://api.openweathermap.org/data/2.5").setClient(new OkClient(HttpClientFactory.createClient(context, 3600L, 10800L))).setLogLevel(RestAdapter.LogLevel.NONE).build().create(WeatherApiService.class);
  }

  /**
   * Picks the external cache only when preferExternal is set, storage is mounted and
   * WRITE_EXTERNAL_STORAGE is granted. Otherwise, or when that directory cannot be made, it uses
   * the internal cache. If even that is null it returns a path built from the package name,
   * without creating it.
   */
  public static File getCacheDirectory(final Context context, final boolean preferExternal) {
    String externalStorageState;
    try {
      externalStorageState = Environment.getExternalStorageState();
    }
    catch (NullPointerException ex) {
      // A state that cannot be read is treated as not mounted, because the empty string never
      // equals MEDIA_MOUNTED.
      externalStorageState = "";
    }
    File file = null;
    if ((preferExternal && Environment.MEDIA_MOUNTED.equals(externalStorageState)) && context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
      file = getExternalCacheDir(context);
    }
    if (file == null) {
      file = context.getCacheDir();
    }
    if (file == null) {
      final String value = "/data/data/" + context.getPackageName() + "/cache/";
      AppLogger.warn("Can't define system cache directory! '%s' will be used.", value);
      return new File(value);
    }
    return file;
  }

  /**
   * Reads the whole asset in one read sized by available(), decodes it as UTF-8 and parses it with
   * Gson into the given type. I/O or JSON syntax errors return null. The unchecked cast means a
   * type that does not match T only fails at the caller's assignment.
   */
  @SuppressWarnings("unchecked")
  public static <T> T loadJsonAsset(final Context context, final String fileName, final Type type) {
    final Gson parser = new Gson();
    try {
      final InputStream input = context.getAssets().open(fileName);
      final byte[] buffer = new byte[input.available()];
      input.read(buffer);
      input.close();
      return (T) parser.fromJson(new StringReader(new String(buffer, "utf-8")), type);
    }
    catch (IOException | JsonSyntaxException ex) {
      return null;
    }
  }

  public static <T> T requireNonNull(final T t) {
    if (t != null) {
      return t;
    }
    throw new NullPointerException();
  }

  /**
   * Uses binary units with thresholds of 1024, 1024² and 1024³. MB and KB values up to 100 keep
   * one decimal and larger ones none, while GB always keeps one; e.g. 1,572,864 gives "1.5 MB",
   * 157,286,400 gives "150 MB" and 500 gives "500 B". The default locale decides the decimal
   * separator.
   */
  public static String formatFileSize(final long bytes) {
    if (bytes >= 1073741824L) {
      return String.format("%.1f GB", bytes / 1.0737418E9f);
    }
    if (bytes >= 1048576L) {
      final float megabytes = bytes / 1048576.0f;
      String s;
      if (megabytes > 100.0f) {
        s = "%.0f MB";
      }
      else {
        s = "%.1f MB";
      }
      return String.format(s, megabytes);
    }
    if (bytes >= 1024L) {
      final float kilobytes = bytes / 1024.0f;
      String format;
      if (kilobytes > 100.0f) {
        format = "%.0f KB";
      }
      else {
        format = "%.1f KB";
      }
      return String.format(format, kilobytes);
    }
    return String.format("%d B", bytes);
  }

  /**
   * A new SimpleDateFormat per call avoids sharing that class between threads; the default time
   * zone and locale apply.
   */
  public static String formatTimestamp(final long millis, final String pattern) {
    return new SimpleDateFormat(pattern).format(new Date(millis));
  }

  /**
   * Derives a 128-bit key from the seed, encrypts with AES in CBC mode and PKCS5 padding, and
   * returns uppercase hex, or null on any failure. The IV is a block of zero bytes, so the same
   * seed and text always give the same output. Both strings are encoded with the platform default
   * charset.
   */
  public static String aesEncrypt(final String seed, final String text) {
    byte[] encrypted;
    try {
      final byte[] key = generateAesKey(seed.getBytes());
      final byte[] bytes = text.getBytes();
      final SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
      final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(new byte[cipher.getBlockSize()]));
      encrypted = cipher.doFinal(bytes);
    }
    catch (Exception ex) {
      ex.printStackTrace();
      encrypted = null;
    }
    return encrypted != null ? bytesToHex(encrypted) : null;
  }

  /**
   * Parses date with sourcePattern and formats the result with targetPattern; text that does not
   * parse returns null.
   */
  public static String convertDateFormat(final String sourcePattern, final String targetPattern, final String date) {
    final SimpleDateFormat sourceFormat = new SimpleDateFormat(sourcePattern);
    final SimpleDateFormat targetFormat = new SimpleDateFormat(targetPattern);
    String format = null;
    try {
      format = targetFormat.format(sourceFormat.parse(date));
      return format;
    }
    catch (ParseException ex) {
      return format;
    }
  }

  /**
   * Cancels the one-shot or daily alarm stored under request code id. PendingIntent matching
   * ignores extras, so the request code and action are what identify each alarm.
   */
  public static void cancelPushAlarm(final Context context, final int id) {
    final Intent intent = new Intent("com.dornetec.ACTION_PUSH");
    intent.putExtra("com.dornetec.ID", id);
    final PendingIntent broadcast = PendingIntent.getBroadcast(context, id, intent, 0);
    final AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
    alarmManager.cancel(broadcast);
    // The weekly alarms of the id too, one per weekday (request codes as in scheduleRepeatingAlarm).
    for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++) {
      // E.g. id 3 cancels request codes -25 through -31, one for each Calendar weekday from SUNDAY
      // (1) to SATURDAY (7).
      alarmManager.cancel(PendingIntent.getBroadcast(context, -(id * 8 + day), intent, 0));
    }
  }

  /**
   * Sets a one-shot alarm that wakes the device at the wall-clock time triggerAt. It uses request
   * code id, the same one scheduleAlarm uses, so scheduling either replaces an alarm of the other
   * kind for that id.
   */
  public static void schedulePushAlarm(final Context context, final int id, final long triggerAt) {
    final Intent intent = new Intent("com.dornetec.ACTION_PUSH");
    intent.putExtra("com.dornetec.ID", id);
    final PendingIntent broadcast = PendingIntent.getBroadcast(context, id, intent, 0);
    final AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
    alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAt, broadcast);
  }

  /**
   * Sets a daily or weekly repeating wake-up alarm starting at triggerAt; the weekly interval
   * 604800000 is 7 × 24 × 3600 × 1000 milliseconds.
   */
  private static void scheduleRepeatingAlarm(final Context context, final int id, final long triggerAt, final boolean weekly) {
    final Intent intent = new Intent("com.dornetec.ACTION_PUSH");
    intent.putExtra("com.dornetec.ID", id);
    final Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(triggerAt);
    // A weekly alarm gets a request code of its own per weekday, so the days chosen for one id
    // do not replace each other.
    final PendingIntent broadcast = PendingIntent.getBroadcast(context, weekly ? -(id * 8 + calendar.get(Calendar.DAY_OF_WEEK)) : id, intent, 0);
    final AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
    if (weekly) {
      alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerAt, 604800000L, broadcast);
      return;
    }
    alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerAt, AlarmManager.INTERVAL_DAY, broadcast);
  }

  /**
   * The view must be attached to a window for its token to identify the window whose keyboard is
   * hidden; nothing happens when no input method is active.
   */
  public static void hideKeyboard(final Context context, final View view) {
    final InputMethodManager inputMethodManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (inputMethodManager != null && inputMethodManager.isActive()) {
      inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
  }

  public static void showToast(final Context context, final String text) {
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
  }

  /**
   * Any exception from close is swallowed, including the NullPointerException from a null
   * argument, so null may be passed.
   */
  public static void closeQuietly(final Closeable closeable) {
    try {
      closeable.close();
    }
    catch (Exception ex) {}
  }

  /**
   * Reads the stream to its end in 32 KB chunks and discards the data, then closes it; read errors
   * end the loop early but the stream is still closed.
   */
  public static void drainStream(final InputStream inputStream) {
    final byte[] buffer = new byte[32768];
    try {
      while (inputStream.read(buffer, 0, buffer.length) != -1) {
      }
    }
    catch (IOException ex) {}
    finally {
      closeQuietly(inputStream);
    }
  }

  public static void logException(final String tag, final String message, final Exception ex) {
  }

  /**
   * Rethrows RxJava's unrecoverable errors and the JVM's fatal errors, and returns normally for
   * anything else so the caller can handle it. For OnErrorFailedException a RuntimeException cause
   * is thrown in its place; otherwise the wrapper itself is thrown.
   */
  public static void rethrowFatal(final Throwable t) {
    if (t instanceof OnErrorNotImplementedException) {
      throw (OnErrorNotImplementedException)t;
    }
    if (t instanceof OnErrorFailedException) {
      final Throwable cause = t.getCause();
      if (!(cause instanceof RuntimeException)) {
        throw (OnErrorFailedException)t;
      }
      throw (RuntimeException)cause;
    }
    else {
      if (t instanceof StackOverflowError) {
        throw (StackOverflowError)t;
      }
      if (t instanceof VirtualMachineError) {
        throw (VirtualMachineError)t;
      }
      if (t instanceof ThreadDeath) {
        throw (ThreadDeath)t;
      }
      if (t instanceof LinkageError) {
        throw (LinkageError)t;
      }
    }
  }

  // Sets t as the cause at the end of the cause chain; gives up after 25 levels and stops at a repeated cause.
  public static void addSuppressedCause(Throwable cause, final Throwable t) {
    final Set<Throwable> set = new HashSet<Throwable>();
    int n = 0;
    // Walks down to the last throwable in the chain. The set holds causes already seen, so a
    // looping chain stops instead of running on.
    while (cause.getCause() != null) {
      if (n++ >= 25) {
        return;
      }
      cause = cause.getCause();
      if (set.contains(cause.getCause())) {
        break;
      }
      set.add(cause.getCause());
    }
    try {
      // initCause fails when the target already has a cause or was built with one, as happens
      // after an early break; that failure is ignored and the link is simply not made.
      cause.initCause(t);
    }
    catch (Throwable ignored) {}
  }

  /**
   * A null or empty list does nothing. A single unchecked throwable is rethrown as is and a single
   * checked one is wrapped in RuntimeException, while two or more are thrown together as one
   * CompositeException.
   */
  public static void throwIfAny(final List<? extends Throwable> list) {
    if (list != null && !list.isEmpty()) {
      if (list.size() == 1) {
        final Throwable ex = list.get(0);
        if (ex instanceof RuntimeException) {
          throw (RuntimeException)ex;
        }
        if (ex instanceof Error) {
          throw (Error)ex;
        }
        throw new RuntimeException(ex);
      }
      else {
        throw new CompositeException(list);
      }
    }
  }

  public static void checkArgument(final boolean condition) {
    if (!condition) {
      throw new IllegalArgumentException();
    }
  }

  /**
   * E.g. value 0b0100 gives true for bit 2 and false for bit 1.
   */
  public static boolean testBit(final byte value, final int bit) {
    return (value & 1 << bit) != 0x0;
  }

  // Copying may only be cancelled by the listener while less than 75% is done.
  private static boolean shouldStopCopy(final ProgressListener progressListener, final int current, final int total) {
    // Integer percentage; e.g. current 300 of total 400 gives 75, so copying continues even though
    // the listener asked to stop. A listener returning true always means continue, and a null
    // listener never stops the copy.
    return progressListener != null && !progressListener.onBytesCopied(current, total) && current * 100 / total < 75;
  }

  /**
   * Copies until end of stream and flushes, returning false without flushing when the listener
   * cancels. The total passed to the listener is only available() at the start, or 512000 when
   * that is 0, so copied bytes may exceed it. Neither stream is closed here.
   */
  public static boolean copyStream(final InputStream inputStream, final OutputStream outputStream, final ProgressListener progressListener, final int bufferSize) throws IOException {
    int size;
    if ((size = inputStream.available()) <= 0) {
      size = 512000;
    }
    final byte[] buffer = new byte[bufferSize];
    // The listener is asked once with 0 bytes before anything is read, so it can refuse the copy
    // at once.
    if (shouldStopCopy(progressListener, 0, size)) {
      return false;
    }
    int copied = 0;
    while (true) {
      final int read = inputStream.read(buffer, 0, bufferSize);
      if (read == -1) {
        break;
      }
      outputStream.write(buffer, 0, read);
      if (shouldStopCopy(progressListener, copied += read, size)) {
        return false;
      }
    }
    outputStream.flush();
    return true;
  }

  private static byte[] generateAesKey(final byte[] seed) throws NoSuchAlgorithmException, NoSuchProviderException {
    // The 128-bit key is the first half of the seed's SHA-256 digest, the same on every platform.
    return Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(seed), 16);
  }

  /**
   * Groups weather condition codes into the WeatherCode categories: 2xx thunderstorm, 3xx and
   * 520–531 shower, 500–504 rain, 511 and 6xx snow, 7xx mist, 800 clear, 801 few clouds, 802–804
   * clouds. Any other code maps to other.
   */
  public static int mapCodeToType(final int code) {
    switch (code) {
      default: {
        return WeatherCode.other;
      }
      case 200:
      case 201:
      case 202:
      case 210:
      case 211:
      case 212:
      case 221:
      case 230:
      case 231:
      case 232:
        return WeatherCode.thunderstorm;
      case 500:
      case 501:
      case 502:
      case 503:
      case 504:
        return WeatherCode.rain;
      case 300:
      case 301:
      case 302:
      case 310:
      case 312:
      case 313:
      case 314:
      case 321:
      case 520:
      case 521:
      case 522:
      case 531:
        return WeatherCode.shower;
      case 511:
      case 600:
      case 601:
      case 602:
      case 611:
      case 612:
      case 615:
      case 616:
      case 620:
      case 621:
      case 622:
        return WeatherCode.snow;
      case 701:
      case 711:
      case 721:
      case 731:
      case 741:
      case 751:
      case 761:
      case 762:
      case 771:
      case 781:
        return WeatherCode.mist;
      case 800:
        return WeatherCode.clear;
      case 801:
        return WeatherCode.fewClouds;
      case 802:
      case 803:
      case 804:
        return WeatherCode.clouds;
    }
  }

  /**
   * Returns sizes only when the primary external storage is removable and mounted, and null
   * otherwise or when StatFs rejects the path. Block counts are held in long before multiplying,
   * so large cards do not overflow int. free counts the blocks available to apps.
   */
  public static SDCardInfo getSdCardInfo() {
    if (Environment.isExternalStorageRemovable()) {
      if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
        final File externalStorageDirectory = Environment.getExternalStorageDirectory();
        try {
          final StatFs statFs = new StatFs(externalStorageDirectory.getPath());
          final long blockCount = statFs.getBlockCount();
          final long blockSize = statFs.getBlockSize();
          final long availableBlocks = statFs.getAvailableBlocks();
          statFs.getFreeBlocks();
          final SDCardInfo sdCardInfo = new SDCardInfo();
          sdCardInfo.total = blockCount * blockSize;
          sdCardInfo.free = availableBlocks * blockSize;
          return sdCardInfo;
        }
        catch (IllegalArgumentException ex) {
          ex.printStackTrace();
          return null;
        }
      }
      return null;
    }
    return null;
  }

  /**
   * Total and available bytes of the data partition, with products taken in long.
   */
  public static SDCardInfo getInternalStorageInfo() {
    final StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
    final long blockSize = statFs.getBlockSize();
    final long blockCount = statFs.getBlockCount();
    final long availableBlocks = statFs.getAvailableBlocks();
    final SDCardInfo sdCardInfo = new SDCardInfo();
    sdCardInfo.total = blockCount * blockSize;
    sdCardInfo.free = availableBlocks * blockSize;
    return sdCardInfo;
  }

  // The storage besides the removable card of getSdCardInfo: the built-in external storage when it
  // is mounted and not removable, else the internal storage. Never null.
  public static SDCardInfo getSecondarySdCardInfo() {
    if (Environment.isExternalStorageRemovable() || !Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
      return getInternalStorageInfo();
    }
    final StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
    final SDCardInfo sdCardInfo = new SDCardInfo();
    // Casting to long before multiplying keeps large sizes from overflowing int; e.g. 16,000,000
    // blocks of 4096 bytes exceed 2^31.
    sdCardInfo.total = statFs.getBlockCount() * (long)statFs.getBlockSize();
    sdCardInfo.free = statFs.getAvailableBlocks() * (long)statFs.getBlockSize();
    return sdCardInfo;
  }

  /**
   * Same binary thresholds as formatFileSize, but the value is left unrounded; e.g. 1536 gives
   * value 1.5 with suffix "KB", and 500 gives 500.0 with "B".
   */
  public static StorageSize toStorageSize(final long bytes) {
    final StorageSize storageSize = new StorageSize();
    if (bytes >= 1073741824L) {
      storageSize.suffix = "GB";
      storageSize.value = bytes / 1.0737418E9f;
    }
    else {
      if (bytes >= 1048576L) {
        storageSize.suffix = "MB";
        storageSize.value = bytes / 1048576.0f;
        return storageSize;
      }
      if (bytes >= 1024L) {
        storageSize.suffix = "KB";
        storageSize.value = bytes / 1024.0f;
        return storageSize;
      }
      storageSize.suffix = "B";
      storageSize.value = (float)bytes;
    }
    return storageSize;
  }

  /**
   * Converts Unix seconds to milliseconds before formatting; e.g. 1,500 seconds becomes 1,500,000
   * ms.
   */
  public static String formatUnixTime(final long seconds, final String pattern) {
    return formatTimestamp(seconds * 1000L, pattern);
  }

  /**
   * Joins all lines without their line breaks and trims the result, using the platform default
   * charset; e.g. "a\nb\n" gives "ab".
   */
  private static String readStream(final InputStream inputStream) throws IOException {
    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
    String text = "";
    while (true) {
      final String line = bufferedReader.readLine();
      if (line == null) {
        break;
      }
      text += line;
    }
    return text.trim();
  }
  /**
   * Reverses aesEncrypt: reads the hex two characters at a time, derives the same key and decrypts
   * with the same zero IV. Any failure, such as bad hex, a wrong seed or bad padding, returns
   * null. An odd trailing hex character is ignored because length is halved.
   */
  public static String aesDecrypt(final String seed, final String hex) {
    String result = null;
    try {
      final byte[] key = generateAesKey(seed.getBytes());
      final int length = hex.length() / 2;
      final byte[] bytes = new byte[length];
      for (int i = 0; i < length; i++) {
        bytes[i] = Integer.valueOf(hex.substring(i * 2, i * 2 + 2), 16).byteValue();
      }
      final SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
      final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(new byte[cipher.getBlockSize()]));
      final byte[] decrypted = cipher.doFinal(bytes);
      result = new String(decrypted);
    }
    catch (Exception ex) {
    }
    return result;
  }
  /**
   * Null gives "". Masking with 0xF after the shift removes sign extension, so a byte of -1
   * becomes "FF" rather than an index out of range.
   */
  private static String bytesToHex(final byte[] array) {
    if (array == null) {
      return "";
    }
    final StringBuffer sb = new StringBuffer(array.length * 2);
    for (int i = 0; i < array.length; ++i) {
      final byte b = array[i];
      final String hexDigits = "0123456789ABCDEF";
      sb.append(hexDigits.charAt(b >> 4 & 0xF)).append(hexDigits.charAt(b & 0xF));
    }
    return sb.toString();
  }

  /**
   * Follows getCause to the last throwable, e.g. the third of a three-link chain. A chain deeper
   * than 25 links returns a new RuntimeException instead of the real root.
   */
  public static Throwable getRootCause(Throwable throwable) {
    int depth = 0;
    Throwable root;
    while (true) {
      root = throwable;
      final Throwable cause = throwable.getCause();
      if (cause == null) {
        break;
      }
      if (depth >= 25) {
        return new RuntimeException("Stack too deep to get final cause");
      }
      throwable = throwable.getCause();
      ++depth;
    }
    return root;
  }

  // Receivers of apps with the same label are joined into one entry, separated by ';'.
  public static List<AutoStartInfo> getAutoStartApps(final Context context) {
    final PackageManager packageManager = context.getPackageManager();
    final List<ResolveInfo> queryBroadcastReceivers = packageManager.queryBroadcastReceivers(new Intent("android.intent.action.BOOT_COMPLETED"), PackageManager.GET_DISABLED_COMPONENTS);
    final ArrayList<AutoStartInfo> list = new ArrayList<AutoStartInfo>();
    if (queryBroadcastReceivers.size() > 0) {
      String label = queryBroadcastReceivers.get(0).loadLabel(packageManager).toString();
      String receivers = queryBroadcastReceivers.get(0).activityInfo.packageName + "/" + queryBroadcastReceivers.get(0).activityInfo.name;
      Drawable icon = queryBroadcastReceivers.get(0).loadIcon(packageManager);
      boolean enabled;
      // Only an explicit disabled setting counts as off; the default state is treated as enabled.
      if (packageManager.getComponentEnabledSetting(new ComponentName(queryBroadcastReceivers.get(0).activityInfo.packageName, queryBroadcastReceivers.get(0).activityInfo.name)) == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
        enabled = false;
      }
      else {
        enabled = true;
      }
      boolean system = (queryBroadcastReceivers.get(0).activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0x0;
      // The group being built is carried in the local variables and written out when a different
      // label appears.
      for (int i = 1; i < queryBroadcastReceivers.size(); ++i) {
        final AutoStartInfo autoStartInfo = new AutoStartInfo();
        if (label.equals(queryBroadcastReceivers.get(i).loadLabel(packageManager).toString())) {
          receivers += ";" + queryBroadcastReceivers.get(i).activityInfo.packageName + "/" + queryBroadcastReceivers.get(i).activityInfo.name;
        }
        else {
          autoStartInfo.setLabel(label);
          autoStartInfo.setSystem(system);
          autoStartInfo.setEnable(enabled);
          autoStartInfo.setIcon(icon);
          autoStartInfo.setPackageReceiver(receivers);
          list.add(autoStartInfo);
          label = queryBroadcastReceivers.get(i).loadLabel(packageManager).toString();
          receivers = queryBroadcastReceivers.get(i).activityInfo.packageName + "/" + queryBroadcastReceivers.get(i).activityInfo.name;
          icon = queryBroadcastReceivers.get(i).loadIcon(packageManager);
          if (packageManager.getComponentEnabledSetting(new ComponentName(queryBroadcastReceivers.get(i).activityInfo.packageName, queryBroadcastReceivers.get(i).activityInfo.name)) == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
            enabled = false;
          }
          else {
            enabled = true;
          }
          system = (queryBroadcastReceivers.get(i).activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0x0;
        }
      }
      // The last group never meets a different label inside the loop, so it is written out here.
      final AutoStartInfo lastInfo = new AutoStartInfo();
      lastInfo.setLabel(label);
      lastInfo.setSystem(system);
      lastInfo.setEnable(enabled);
      lastInfo.setIcon(icon);
      lastInfo.setPackageReceiver(receivers);
      list.add(lastInfo);
    }
    return list;
  }
  public static void logVerbose(final String tag, final String message) {
  }
  public static void logDebug(final String tag, final String message) {
  }
  public static void logWarning(final String tag, final String message, final Exception ex) {
  }

  /**
   * Repeats daily from triggerAt under request code id; cancelPushAlarm removes it.
   */
  public static void scheduleAlarm(final Context context, final int id, final long triggerAt) {
    scheduleRepeatingAlarm(context, id, triggerAt, false);
  }

  /**
   * Repeats every seven days under a weekday-specific request code, so calls for different
   * weekdays with the same id add alarms instead of replacing one another.
   */
  public static void scheduleWeeklyAlarm(final Context context, final int id, final long triggerAt) {
    scheduleRepeatingAlarm(context, id, triggerAt, true);
  }
  public static void logInfo(final String tag, final String message) {
  }
  public static void logError(final String tag, final String message, final Exception ex) {
  }
  /**
   * Checks the format only: 15 digits, or 17 digits followed by a digit or an uppercase X; null
   * text throws NullPointerException.
   */
  public static boolean isIdCard(final String text) {
    return Pattern.compile("(^\\d{15}$)|(^\\d{17}([0-9]|X)$)").matcher(text).matches();
  }
  public static SharedPreferences getPreferences(final Context context, final String name) {
    return context.getSharedPreferences(name, Context.MODE_PRIVATE);
  }
  /**
   * Whitespace-only text counts as not empty here, unlike the trimmed check in parseFloatSafe.
   */
  public static boolean isEmpty(final String text) {
    return text == null || text.length() <= 0;
  }
  /**
   * Overwrites the database file with the asset of the same name, creating the databases directory
   * first. The return at end of input still runs finally, so both streams are closed. An
   * IOException is only logged, and a partly written file may remain.
   */
  public static void copyDatabaseFromAssets(final Context context, final String name) {
    FileOutputStream fileOutputStream = null;
    InputStream input = null;
    try {
      context.getDatabasePath(name).getParentFile().mkdirs();
      fileOutputStream = new FileOutputStream(context.getDatabasePath(name));
      input = context.getAssets().open(name);
      final byte[] buffer = new byte[2048];
      while (true) {
        final int read = input.read(buffer);
        if (read <= 0) {
          return;
        }
        fileOutputStream.write(buffer, 0, read);
      }
    }
    catch (IOException ex) {
      AppLogger.error("wtf: " + ex.getMessage());
    }
    finally {
      closeQuietly(fileOutputStream);
      closeQuietly(input);
    }
  }
  /**
   * E.g. 5 gives 8 (5-1 = 4 has 29 leading zeros, 1 << 3), 8 gives 8, and 1 gives 1; for 0 the
   * shift count 32 is taken mod 32, giving 1.
   */
  public static int nextPowerOfTwo(final int n) {
    return 1 << 32 - Integer.numberOfLeadingZeros(n - 1);
  }
  /**
   * Deletes depth first, because File.delete fails on a directory that still has entries. The
   * given directory itself is kept, and failed deletes are ignored.
   */
  private static void deleteFolderContents(final File parent) {
    if (parent != null && parent.exists() && parent.isDirectory()) {
      for (final File child : parent.listFiles()) {
        deleteFolderContents(child);
        child.delete();
      }
    }
  }
  public static int screenWidth(final Context context) {
    return context.getResources().getDisplayMetrics().widthPixels;
  }

  /**
   * Same polynomial as String.hashCode, wrapping on int overflow; e.g. "ab" gives 97 × 31 + 98 =
   * 3105, and empty text gives 0.
   */
  public static int stringHash(final String text) {
    int hash = 0;
    if (text.length() > 0) {
      final char[] charArray = text.toCharArray();
      for (int i = 0; i < charArray.length; ++i) {
        hash = hash * 31 + charArray[i];
      }
    }
    return hash;
  }
  public static void logWtf(final String tag, final String message) {
  }
  /**
   * Returns the response body with line breaks removed and trimmed, or "" on any failure,
   * including a malformed address or a connection error.
   */
  public static String fetchUrlText(final String address) {
    String text = "";
    try {
      final URL url = new URL(address);
      final URLConnection connection = url.openConnection();
      if (null != connection) {
        connection.connect();
        final InputStream inputStream = connection.getInputStream();
        if (inputStream != null) {
          text = readStream(inputStream);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return text;


  }
  /**
   * Exactly 11 ASCII digits, with no prefix or separators.
   */
  public static boolean isMobileNumber(final String number) {
    return Pattern.compile("^\\d{11}$").matcher(number).matches();
  }
  /**
   * Toggles the soft keyboard for whatever window has focus; no view is needed.
   */
  public static void toggleKeyboard(final Context context) {
    final InputMethodManager inputMethodManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (inputMethodManager != null) {
      inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
  }

  // Builds 16 bytes from time and random values and encodes them with the Base64-style encoder.
  private static String generateUniqueId() {
    final int seconds = (int)(System.currentTimeMillis() / 1000L);
    final int nanoTime = (int)System.nanoTime();
    final int nextInt = new Random().nextInt();
    final int otherInt = new Random().nextInt();
    final byte[] secondsBytes = intToBytes(seconds);
    final byte[] nanoBytes = intToBytes(nanoTime);
    final byte[] randomBytes = intToBytes(nextInt);
    final byte[] otherRandomBytes = intToBytes(otherInt);
    final byte[] dest = new byte[16];
    System.arraycopy(secondsBytes, 0, dest, 0, 4);
    System.arraycopy(nanoBytes, 0, dest, 4, 4);
    System.arraycopy(randomBytes, 0, dest, 8, 4);
    System.arraycopy(otherRandomBytes, 0, dest, 12, 4);
    // 16 bytes encode to 24 Base64 characters ending in "==", and NO_WRAP keeps a line break out
    // of the id.
    return Base64.encodeToString(dest, Base64.NO_WRAP);

  }

  /**
   * True when Wi-Fi or mobile data is connected or still connecting; other network types are not
   * checked.
   */
  public static boolean isNetworkConnected(final Context context) {
    final ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
    final NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
    final NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
    final boolean wifiConnected = wifiInfo != null && wifiInfo.isConnectedOrConnecting();
    final boolean mobileConnected = mobileInfo != null && mobileInfo.isConnectedOrConnecting();
    return wifiConnected || mobileConnected;
  }

  public static byte[] intToBytes(final int value) {
    final byte[] array = new byte[4];
    array[3] = (byte)(value % 256);
    array[2] = (byte)(value >> 8 % 256);
    array[1] = (byte)(value >> 8 >> 8 % 256);
    array[0] = (byte)(value >> 8 >> 8 >> 8 % 256);
    return array;
  }

  /**
   * Matches 11-digit numbers whose first three digits fall in the listed ranges, followed by 8
   * more digits.
   */
  public static boolean isChinaMobile(final String number) {
    return Pattern.compile("^((13[0-9])|(14[5,7])|(15[^4,\\D])|(17[0,6-8])|(18[0-9]))\\d{8}$").matcher(number).matches();
  }
  /**
   * Same as getCacheDirectory with the external cache preferred.
   */
  public static File getDiskCacheDir(final Context context) {
    return getCacheDirectory(context, true);
  }
  /**
   * Builds the package's cache folder under the external storage's Android/data directory,
   * returning null only when it cannot be created. A new folder gets an empty .nomedia file so
   * media scanners skip cached images; failing to create that file is only logged.
   */
  private static File getExternalCacheDir(final Context context) {
    File file;
    final File dataDir = new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data");
    file = new File(new File(dataDir, context.getPackageName()), "cache");
    if (!file.exists()) {
      if (!file.mkdirs()) {
        AppLogger.warn("Unable to create external cache directory");
        return null;
      }
      try {
        new File(file, ".nomedia").createNewFile();
      }
      catch (IOException ex) {
        AppLogger.warn("Can't create \".nomedia\" file in application external cache directory");
      }
    }
    return file;
  }

  /**
   * Returns the "uil-images" folder inside the cache directory, or the cache directory itself when
   * that folder cannot be made.
   */
  public static File getUilImageDir(final Context context) {
    final File cacheDirectory = getCacheDirectory(context, true);
    final File file = new File(cacheDirectory, "uil-images");
    if (file.exists() || file.mkdir()) {
      return file;
    }
    return cacheDirectory;
  }
  /**
   * Falls back to a freshly generated id when context is null, there is no telephony service, the
   * call throws (such as a SecurityException without permission) or the id is empty. The fallback
   * is not stored, so it differs on every such call.
   */
  public static String getDeviceId(final Context context) {
    String s = null;
    String deviceId = null;
    if (context != null) {
      try {
        final TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
          deviceId = telephonyManager.getDeviceId();
        }
        s = deviceId;
      }
      catch (Exception ex) {
        s = deviceId;
      }
    }
    if (isEmpty(deviceId)) {
      s = generateUniqueId();
    }
    return s;
  }
  /**
   * Same fallback rules as getDeviceId, applied to the subscriber id.
   */
  public static String getSubscriberId(final Context context) {
    String s = null;
    String subscriberId = null;
    if (context != null) {
      try {
        final TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
          subscriberId = telephonyManager.getSubscriberId();
        }
        s = subscriberId;
      }
      catch (Exception ex) {
        s = subscriberId;
      }
    }
    if (isEmpty(subscriberId)) {
      s = generateUniqueId();
    }
    return s;
  }
  /**
   * Empties the internal cache directory but keeps the directory itself.
   */
  public static void clearCache(final Context context) {
    deleteFolderContents(context.getCacheDir());
  }
	/**
	 * Adds the external cache only when storage is mounted, and a null directory contributes 0
	 * through getFolderSize. E.g. 1,572,864 bytes is 1536 KB, which is 1.5 MB, and prints as
	 * "1.50MB". Below 1 KB the raw double is shown, such as "512.0Byte".
	 */
	public static String getCacheSize(Context context){
		long fileSize=getFolderSize(context.getCacheDir());
	    double size = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? fileSize + getFolderSize(context.getExternalCacheDir()) : fileSize;
	    String cacheSize;
	    double kilobytes = size / 1024.0;
	    if (kilobytes < 1.0) {
	      cacheSize = size + "Byte";
	    } else {
	      double megabytes = kilobytes / 1024.0;
	      if (megabytes < 1.0) {
	        cacheSize = new BigDecimal(Double.toString(kilobytes)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
	      } else {
	        double gigabytes = megabytes / 1024.0;
	        if (gigabytes < 1.0) {
	          cacheSize = new BigDecimal(Double.toString(megabytes)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
	        } else {
	          double terabytes = gigabytes / 1024.0;
	          cacheSize = terabytes < 1.0 ? new BigDecimal(Double.toString(gigabytes)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB"
	              : new BigDecimal(terabytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
	        }
	      }
	    }
	    return cacheSize;
	}

  /**
   * Takes a tool off the home page: its sub flag is stored as false, so the card stays off after a
   * restart.
   */
  public static void cancelTool(final Context context, final int toolId) {
    final ToolDataAction action = new ToolDataAction(context);
    final ToolData tool = action.getTool(toolId);
    // Writes back the whole record that was read, with only the sub flag changed.
    tool.setSub(false);
    action.updateTool(tool);
  }

  /**
   * The external cache is cleared only when storage is mounted; the directory itself is kept.
   */
  public static void clearExternalCache(final Context context) {
    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
      deleteFolderContents(context.getExternalCacheDir());
    }
  }

  /**
   * True for 0 through 6 and for 8; 7, negatives and every other value give false.
   */
  public static boolean isSuccessCode(final int code) {
    switch (code) {
      default: {
        return false;
      }
      case 0:
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 8:
        return true;
    }
  }
  // Returns the traffic since the last call, or null when there is no earlier reading.
  public static bM getTrafficStats(final Context context) {
    bM bm;
    try {
      bm = new bM();
      // TrafficStats is reached through reflection; any failure there, or later in this method,
      // ends in the catch below and returns null.
      final Class<?> trafficStats = Class.forName("android.net.TrafficStats");
      final Method getRxBytes = trafficStats.getMethod("getUidRxBytes", Integer.TYPE);
      final Method getTxBytes = trafficStats.getMethod("getUidTxBytes", Integer.TYPE);
      final ApplicationInfo applicationInfo = context.getApplicationInfo();
      long[] array;
      if (applicationInfo.uid == -1) {
        array = null;
      }
      else {
        array = new long[] { (long)getRxBytes.invoke(null, applicationInfo.uid), (long)getTxBytes.invoke(null, applicationInfo.uid) };
      }
      // Non-positive counters return null before anything is stored.
      if (array[0] <= 0L || array[1] <= 0L) {
        return null;
      }
      final SharedPreferences generalPrefs = getGeneralPrefs(context);
      final long lastUpload = generalPrefs.getLong("uptr", -1L);
      final long lastDownload = generalPrefs.getLong("dntr", -1L);
      // The new reading is stored before the previous one is checked, so the baseline moves
      // forward even when this call returns null; the first call only seeds it.
      generalPrefs.edit().putLong("uptr", array[1]).putLong("dntr", array[0]).commit();
      if (lastUpload <= 0L || lastDownload <= 0L) {
        return null;
      }
      // E.g. a stored received count of 1000 and a current one of 1500 give 500; a zero or
      // negative difference returns null.
      array[0] -= lastDownload;
      array[1] -= lastUpload;
      if (array[0] <= 0L || array[1] <= 0L) {
        return null;
      }
      // The received delta goes to b_3 and the sent delta to a, each narrowed to int.
      bm.b_3 = (int)array[0];
      bm.b(true);
      bm.a = (int)array[1];
      bm.a(true);
      return bm;
    }
    catch (Exception ex) {
      cf.d("MobclickAgent", "sdk less than 2.2 has get no traffic");
      bm = null;
    }
    return bm;
  }

  /**
   * Preferences file shared with getTrafficStats, which keeps its last counters here.
   */
  public static SharedPreferences getGeneralPrefs(final Context context) {
    return context.getSharedPreferences("umeng_general_config", Context.MODE_PRIVATE);
  }

  /**
   * Indexes a seven-entry table from 0; values of 7 or more return "", and negative values throw
   * ArrayIndexOutOfBoundsException. A Calendar.DAY_OF_WEEK value (1 to 7) must have 1 subtracted
   * first.
   */
  public static String weekdayName(final int day) {
    final String[] array = { "\u65e5", "\u4e00", "\u4e8c", "\u4e09", "\u56db", "\u4e94", "\u516d" };
    String name;
    if (day < 7) {
      name = array[day];
    }
    else {
      name = "";
    }
    return name;

  }
}

package cn.jiguang.wakesdk.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class PackageQuery
{
  private static String channel = "";
  private static String appKey = "";
  private static final FileFilter cpuFilter = new CpuFileFilter();
  private static String cpuProcessors = "";
  private static String hardware = "";
  private static int versionCode = 0;
  private static String versionName = "";

  public static int getVersionCode(Context paramContext)
  {
    if (versionCode == 0)
      loadVersionInfo(paramContext);
    return versionCode;
  }

  public static String getVersionName(Context paramContext)
  {
    if (TextUtils.isEmpty(versionName))
      loadVersionInfo(paramContext);
    return versionName;
  }

  // Finds a line starting with the key and parses the first run of digits after it.
  private static int readIntAfterKey(String paramString, FileInputStream paramFileInputStream)
  {
    byte[] arrayOfByte = new byte[1024];
    try
    {
      int j = paramFileInputStream.read(arrayOfByte);
      for (int i = 0; i < j; i++)
      {
        if ((arrayOfByte[i] == 10) || (i == 0))
        {
          if (arrayOfByte[i] == 10)
            i++;
          for (int k = i; k < j; k++)
          {
            int l = k - i;
            if (arrayOfByte[k] != paramString.charAt(l))
              break;
            if (l == -1 + paramString.length())
            {
              for (; (k < 1024) && (arrayOfByte[k] != 10); k++)
              {
                if ((arrayOfByte[k] >= 48) && (arrayOfByte[k] <= 57))
                {
                  int n;
                  for (n = k + 1; (n < 1024) && (arrayOfByte[n] >= 48) && (arrayOfByte[n] <= 57); n++)
                  {
                  }
                  return Integer.parseInt(new String(arrayOfByte, 0, k, n - k));
                }
              }
              return -1;
            }
          }
        }
      }
    }
    catch (Throwable localThrowable)
    {
    }
    return -1;
  }

  public static boolean checkServicesExtend(Context paramContext, String paramString, Class paramClass)
  {
    PackageManager localPackageManager = paramContext.getPackageManager();
    Intent localIntent = new Intent();
    localIntent.setPackage(paramContext.getPackageName());
    localIntent.setAction(paramString);
    List localList = localPackageManager.queryIntentServices(localIntent, 0);
    if ((localList != null) && (!localList.isEmpty()))
    {
      Iterator localIterator = localList.iterator();
      while (localIterator.hasNext())
      {
        ResolveInfo localResolveInfo = (ResolveInfo)localIterator.next();
        if ((localResolveInfo != null) && (localResolveInfo.serviceInfo != null))
        {
          String str = localResolveInfo.serviceInfo.name;
          if (!TextUtils.isEmpty(str))
          {
            try
            {
              Class localClass = Class.forName(str);
              if ((localClass != null) && (!paramClass.isAssignableFrom(localClass)))
              {
                Logger.error("AndroidUtilsBase", "please make sure " + str + " extend from: " + paramClass.getName());
                return false;
              }
            }
            catch (ClassNotFoundException localClassNotFoundException)
            {
            }
          }
        }
      }
    }
    return true;
  }

  public static ComponentInfo findComponentInfo(Context paramContext, String paramString, Class<?> paramClass)
  {
    if ((paramContext != null) && (!TextUtils.isEmpty(paramString)) && (paramClass != null))
    {
      try
      {
        int m;
        if (Service.class.isAssignableFrom(paramClass))
          m = 4;
        else if (BroadcastReceiver.class.isAssignableFrom(paramClass))
          m = 2;
        else if (Activity.class.isAssignableFrom(paramClass))
          m = 1;
        else if (ContentProvider.class.isAssignableFrom(paramClass))
          m = 8;
        else
          m = 0;
        PackageInfo localPackageInfo = paramContext.getPackageManager().getPackageInfo(paramString, m);
        ComponentInfo[] arrayOfComponentInfo;
        switch (m)
        {
        case 1:
          arrayOfComponentInfo = localPackageInfo.activities;
          break;
        case 2:
          arrayOfComponentInfo = localPackageInfo.receivers;
          break;
        case 4:
          arrayOfComponentInfo = localPackageInfo.services;
          break;
        case 8:
          arrayOfComponentInfo = localPackageInfo.providers;
          break;
        default:
          arrayOfComponentInfo = null;
          break;
        }
        if (arrayOfComponentInfo != null)
        {
          String str = paramClass.getName();
          int k = arrayOfComponentInfo.length;
          for (int l = 0; l < k; l++)
          {
            ComponentInfo localComponentInfo = arrayOfComponentInfo[l];
            if (str.equals(localComponentInfo.name))
              return localComponentInfo;
          }
          return null;
        }
      }
      catch (Throwable localThrowable)
      {
        Logger.warn("AndroidUtilsBase", "hasComponent error:" + localThrowable.getMessage());
      }
    }
    return null;
  }

  public static double getScreenInches(Context paramContext)
  {
    Point localPoint = new Point();
    if ((paramContext instanceof Activity))
    {
      Display localDisplay = ((Activity)paramContext).getWindowManager().getDefaultDisplay();
      if (Build.VERSION.SDK_INT >= 17)
      {
        localDisplay.getRealSize(localPoint);
      }
      else if (Build.VERSION.SDK_INT >= 13)
      {
        localDisplay.getSize(localPoint);
      }
      else
      {
        localPoint.x = localDisplay.getWidth();
        localPoint.y = localDisplay.getHeight();
      }
    }
    DisplayMetrics localDisplayMetrics = paramContext.getResources().getDisplayMetrics();
    double d1;
    double d2;
    if ((paramContext instanceof Activity))
    {
      d1 = Math.pow(localPoint.x / localDisplayMetrics.xdpi, 2.0D);
      d2 = Math.pow(localPoint.y / localDisplayMetrics.ydpi, 2.0D);
    }
    else
    {
      d1 = Math.pow(localDisplayMetrics.widthPixels / localDisplayMetrics.xdpi, 2.0D);
      d2 = Math.pow(localDisplayMetrics.heightPixels / localDisplayMetrics.ydpi, 2.0D);
    }
    return Math.sqrt(d2 + d1);
  }

  public static String getScreenResolution(Context paramContext)
  {
    if ((paramContext != null) && (paramContext.getResources() != null))
    {
      DisplayMetrics localDisplayMetrics = paramContext.getResources().getDisplayMetrics();
      if (localDisplayMetrics == null)
        return "0*0";
      return localDisplayMetrics.widthPixels + "*" + localDisplayMetrics.heightPixels;
    }
    return "0*0";
  }

  public static Bundle toBundle(Map<String, String> paramMap)
  {
    if (paramMap == null)
      return null;
    Bundle localBundle = new Bundle();
    Iterator localIterator = paramMap.entrySet().iterator();
    while (localIterator.hasNext())
    {
      Map.Entry localEntry = (Map.Entry)localIterator.next();
      localBundle.putString((String)localEntry.getKey(), (String)localEntry.getValue());
    }
    return localBundle;
  }

  public static String getMobileNetworkGeneration(int paramInt)
  {
    if ((paramInt != 4) && (paramInt != 7) && (paramInt != 5) && (paramInt != 6) && (paramInt != 12) && (paramInt != 14))
    {
      if (paramInt == 13)
        return "lte";
      return "";
    }
    return "";
  }

  public static ArrayList<String> runCommand(String[] paramArrayOfString)
  {
    ArrayList<String> localArrayList = new ArrayList<String>();
    Process localProcess;
    try
    {
      localProcess = Runtime.getRuntime().exec(paramArrayOfString);
    }
    catch (Exception localException)
    {
      return null;
    }
    BufferedReader localBufferedReader = new BufferedReader(new InputStreamReader(localProcess.getInputStream()));
    try
    {
      while (true)
      {
        String str = localBufferedReader.readLine();
        if (str == null)
          break;
        localArrayList.add(str);
      }
    }
    catch (Exception localException)
    {
      return null;
    }
    finally
    {
      try
      {
        localBufferedReader.close();
      }
      catch (IOException localIOException)
      {
        localIOException.printStackTrace();
      }
    }
    return localArrayList;
  }

  private static String getWifiMacAddress(Context paramContext)
  {
    if (Build.VERSION.SDK_INT < 23)
    {
      try
      {
        String str = ((WifiManager)paramContext.getApplicationContext().getSystemService("wifi")).getConnectionInfo().getMacAddress();
        return str;
      }
      catch (Exception localException)
      {
      }
    }
    return "";
  }

  private static String getWlanMacAddress()
  {
    String str = "";
    try
    {
      Enumeration<NetworkInterface> localEnumeration = NetworkInterface.getNetworkInterfaces();
      while (localEnumeration.hasMoreElements())
      {
        NetworkInterface localNetworkInterface = localEnumeration.nextElement();
        if ("wlan0".equalsIgnoreCase(localNetworkInterface.getName()))
        {
          byte[] arrayOfByte = localNetworkInterface.getHardwareAddress();
          if ((arrayOfByte != null) && (arrayOfByte.length != 0))
          {
            StringBuilder localStringBuilder = new StringBuilder();
            for (byte b : arrayOfByte)
              localStringBuilder.append(String.format(Locale.ENGLISH, "", new Object[] { Byte.valueOf(b) }));
            if (localStringBuilder.length() > 0)
              localStringBuilder.deleteCharAt(-1 + localStringBuilder.length());
            return localStringBuilder.toString();
          }
        }
      }
      return "";
    }
    catch (Exception localException)
    {
    }
    return str;
  }

  public static void setComponentEnabled(Context paramContext, boolean paramBoolean, Class paramClass)
  {
    try
    {
      if (paramContext == null)
      {
        Logger.warn("AndroidUtilsBase", "context is null, give up setComponentEnabled");
      }
      else
      {
        PackageManager localPackageManager = paramContext.getApplicationContext().getPackageManager();
        if (localPackageManager == null)
        {
          Logger.warn("AndroidUtilsBase", "PackageManager is null, give up setComponentEnabled");
        }
        else
        {
          int i = 2;
          if (paramBoolean)
            i = 1;
          ComponentName localComponentName = new ComponentName(paramContext, paramClass);
          if (localPackageManager.getComponentEnabledSetting(localComponentName) != i)
            localPackageManager.setComponentEnabledSetting(localComponentName, i, 1);
        }
      }
    }
    catch (Throwable localThrowable)
    {
      Logger.error("AndroidUtilsBase", "unexpted!" + localThrowable);
    }
  }

  public static void setServicesEnabled(Context paramContext, boolean paramBoolean, String paramString, Class paramClass)
  {
    try
    {
      if (paramContext == null)
      {
        Logger.warn("AndroidUtilsBase", "context is null, give up setComponentEnabled");
        return;
      }
      PackageManager localPackageManager = paramContext.getApplicationContext().getPackageManager();
      if (localPackageManager == null)
      {
        Logger.warn("AndroidUtilsBase", "PackageManager is null, give up setComponentEnabled");
        return;
      }
      String str = paramContext.getPackageName();
      int i = 2;
      if (paramBoolean)
        i = 1;
      Intent localIntent = new Intent();
      localIntent.setPackage(str);
      localIntent.setAction(paramString);
      List localList = localPackageManager.queryIntentServices(localIntent, 512);
      if (localList == null)
        return;
      if (localList.isEmpty())
        return;
      Iterator localIterator = localList.iterator();
      while (localIterator.hasNext())
      {
        ResolveInfo localResolveInfo = (ResolveInfo)localIterator.next();
        if ((localResolveInfo != null) && (localResolveInfo.serviceInfo != null))
        {
          ServiceInfo localServiceInfo = localResolveInfo.serviceInfo;
          String strOb = localServiceInfo.name;
          if (!TextUtils.isEmpty(strOb))
          {
            try
            {
              Class localClass = Class.forName(strOb);
              if (localClass != null)
              {
                if (!paramClass.isAssignableFrom(localClass))
                {
                  Logger.warn("AndroidUtilsBase", "give up setting, as " + strOb + " is not extend from: " + paramClass.getName());
                  continue;
                }
                ComponentName localComponentName = new ComponentName(localServiceInfo.packageName, localServiceInfo.name);
                if (localPackageManager.getComponentEnabledSetting(localComponentName) == i)
                  return;
                localPackageManager.setComponentEnabledSetting(localComponentName, i, 1);
              }
            }
            catch (ClassNotFoundException localClassNotFoundException)
            {
            }
          }
        }
      }
    }
    catch (Throwable localThrowable)
    {
      Logger.error("AndroidUtilsBase", "unexpted!" + localThrowable);
    }
  }

  public static String getAndroidId(Context paramContext)
  {
    String str = "";
    try
    {
      str = Settings.Secure.getString(paramContext.getContentResolver(), "android_id");
    }
    catch (SecurityException localSecurityException)
    {
    }
    catch (Exception localException)
    {
    }
    if (!DigestUtil.isAsciiPrintable(str))
      return "";
    return str;
  }

  public static String getAppKey(Context paramContext, String paramString1, String paramString2)
  {
    if (TextUtils.isEmpty(appKey))
      loadMetaData(paramContext, paramString1, paramString2);
    return appKey;
  }

  public static int getCpuCoreCount()
  {
    int i = 1;
    if (Build.VERSION.SDK_INT <= 10)
      return i;
    try
    {
      int j = new File("/sys/devices/system/cpu/").listFiles(cpuFilter).length;
      i = j;
      return i;
    }
    catch (Throwable localThrowable)
    {
    }
    return -1;
  }

  public static String getChannel(Context paramContext, String paramString1, String paramString2)
  {
    if (TextUtils.isEmpty(channel))
      loadMetaData(paramContext, paramString1, paramString2);
    return channel;
  }

  public static String getCpuInfo()
  {
    if (!TextUtils.isEmpty(cpuProcessors))
      return cpuProcessors;
    readCpuInfo();
    return cpuProcessors;
  }

  public static String getCurrentProcessName(Context paramContext)
  {
    try
    {
      int i = android.os.Process.myPid();
      Iterator localIterator = ((ActivityManager)paramContext.getSystemService("activity")).getRunningAppProcesses().iterator();
      while (localIterator.hasNext())
      {
        ActivityManager.RunningAppProcessInfo localRunningAppProcessInfo = (ActivityManager.RunningAppProcessInfo)localIterator.next();
        if (localRunningAppProcessInfo.pid == i)
        {
          String str2 = localRunningAppProcessInfo.processName;
          return str2;
        }
      }
    }
    catch (Throwable localThrowable)
    {
    }
    String str1 = "";
    return str1;
  }

  public static String getDeviceId2(Context paramContext, String paramString)
  {
    String str1 = null;
    try
    {
      str1 = ((TelephonyManager)paramContext.getSystemService("phone")).getDeviceId();
    }
    catch (Exception localException)
    {
    }
    if (!DigestUtil.isAsciiPrintable(str1))
      return paramString;
    return str1;
  }

  public static String getSubscriberId(Context paramContext, String paramString)
  {
    try
    {
      if (hasPermission(paramContext, "android.permission.READ_PHONE_STATE"))
        paramString = ((TelephonyManager)paramContext.getSystemService("phone")).getSubscriberId();
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return paramString;
  }

  public static String getHardware()
  {
    if (!TextUtils.isEmpty(hardware))
      return hardware;
    readCpuInfo();
    return hardware;
  }

  public static String getLocalIpAddress()
  {
    try
    {
      Enumeration<NetworkInterface> localEnumeration1 = NetworkInterface.getNetworkInterfaces();
      while (localEnumeration1.hasMoreElements())
      {
        Enumeration<InetAddress> localEnumeration2 = localEnumeration1.nextElement().getInetAddresses();
        while (localEnumeration2.hasMoreElements())
        {
          InetAddress localInetAddress = localEnumeration2.nextElement();
          if ((!localInetAddress.isLoopbackAddress()) && ((localInetAddress instanceof Inet4Address)))
            return localInetAddress.getHostAddress();
        }
      }
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return "";
  }

  public static int getMaxCpuFreq()
  {
    int i;
    try
    {
      i = -1;
      for (int j = 0; j < getCpuCoreCount(); j++)
      {
        File localFile = new File("/sys/devices/system/cpu/cpu" + j + "/cpufreq/cpuinfo_max_freq");
        if (localFile.exists())
        {
          byte[] arrayOfByte = new byte[128];
          FileInputStream localFileInputStream = new FileInputStream(localFile);
          try
          {
            localFileInputStream.read(arrayOfByte);
            int m;
            for (m = 0; (arrayOfByte[m] >= 48) && (arrayOfByte[m] <= 57) && (m < 128); m++)
            {
            }
            int n = Integer.parseInt(new String(arrayOfByte, 0, m));
            if (n > i)
              i = n;
          }
          catch (NumberFormatException localNumberFormatException)
          {
          }
          finally
          {
            localFileInputStream.close();
          }
        }
      }
      if (i == -1)
      {
        FileInputStream localFileInputStream2 = new FileInputStream("/proc/cpuinfo");
        int i1;
        try
        {
          i1 = 1000 * readIntAfterKey("", localFileInputStream2);
        }
        catch (Throwable localReadThrowable)
        {
          localFileInputStream2.close();
          throw localReadThrowable;
        }
        if (i1 > i)
          i = i1;
        localFileInputStream2.close();
      }
    }
    catch (Throwable localThrowable)
    {
      i = -1;
    }
    return i;
  }

  private static long readMemInfo(String paramString)
  {
    try
    {
      FileReader localFileReader = new FileReader("/proc/meminfo");
      BufferedReader localBufferedReader = new BufferedReader(localFileReader, 4096);
      String str;
      do
        str = localBufferedReader.readLine();
      while ((str != null) && (!str.contains(paramString)));
      localBufferedReader.close();
      long l = Integer.valueOf(str.split("")[1]).intValue();
      return l;
    }
    catch (Throwable localThrowable)
    {
    }
    return -1L;
  }

  private static void loadMetaData(Context paramContext, String paramString1, String paramString2)
  {
    try
    {
      ApplicationInfo localApplicationInfo = paramContext.getPackageManager().getApplicationInfo(paramContext.getPackageName(), 128);
      if (localApplicationInfo != null)
      {
        Bundle localBundle = localApplicationInfo.metaData;
        if (localBundle != null)
        {
          Object localObject = localBundle.get(paramString1);
          if ((localObject instanceof String))
            channel = (String)localObject;
          else if ((localObject instanceof Integer))
            channel = String.valueOf(localObject);
          if (!TextUtils.isEmpty(channel))
            channel = channel.toLowerCase(Locale.getDefault());
          appKey = localBundle.getString(paramString2);
        }
      }
    }
    catch (Throwable localThrowable)
    {
    }
  }

  private static void loadVersionInfo(Context paramContext)
  {
    try
    {
      PackageInfo localPackageInfo = getPackageInfo3(paramContext, paramContext.getPackageName());
      if (localPackageInfo != null)
      {
        versionCode = localPackageInfo.versionCode;
        versionName = localPackageInfo.versionName;
        if (versionName.length() > 30)
          versionName = versionName.substring(0, 30);
      }
    }
    catch (Throwable localThrowable)
    {
      Logger.debug("AndroidUtilsBase", "NO versionCode or versionName defined in manifest.");
    }
  }

  public static String getNetworkType(Context paramContext)
  {
    String str1;
    try
    {
      NetworkInfo localNetworkInfo = ((ConnectivityManager)paramContext.getSystemService("connectivity")).getActiveNetworkInfo();
      if (localNetworkInfo == null)
      {
        str1 = "Unknown";
      }
      else
      {
        str1 = localNetworkInfo.getTypeName();
        String str2 = localNetworkInfo.getSubtypeName();
        if (str1 == null)
          str1 = "Unknown";
        else if (!TextUtils.isEmpty(str2))
          str1 = str1 + "," + str2;
      }
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      str1 = "Unknown";
    }
    return str1;
  }

  public static boolean hasActivityFilter(Context paramContext, String paramString)
  {
    boolean bool = false;
    try
    {
      PackageManager localPackageManager = paramContext.getPackageManager();
      Intent localIntent = new Intent(paramString);
      localIntent.addCategory(paramContext.getPackageName());
      if (!localPackageManager.queryIntentActivities(localIntent, 0).isEmpty())
        bool = true;
    }
    catch (Throwable localThrowable)
    {
      Logger.warn("AndroidUtilsBase", "hasActivityIntentFilter error:" + localThrowable.getMessage());
    }
    return bool;
  }

  public static boolean hasPermission(Context paramContext, String paramString)
  {
    try
    {
      if ((paramContext == null) || (TextUtils.isEmpty(paramString)))
        throw new IllegalArgumentException("empty params");
      PackageManager localPackageManager = paramContext.getPackageManager();
      String str = paramContext.getPackageName();
      int i = localPackageManager.checkPermission(paramString, str);
      if (i == 0)
        return true;
    }
    catch (Throwable localThrowable)
    {
      localThrowable.printStackTrace();
    }
    return false;
  }

  public static boolean hasSystemPropertyValue()
  {
    try
    {
      Class[] arrayOfClass = new Class[1];
      arrayOfClass[0] = String.class;
      Object[] arrayOfObject = new Object[1];
      arrayOfObject[0] = "";
      Class localClass = Class.forName("android.os.SystemProperties");
      String str = (String)localClass.getDeclaredMethod("get", arrayOfClass).invoke(localClass, arrayOfObject);
      if (!TextUtils.isEmpty(str))
        return true;
    }
    catch (Throwable localThrowable)
    {
    }
    return false;
  }

  public static String hexDigest(String paramString)
  {
    String localObject1 = "";
    try
    {
      MessageDigest localMessageDigest = MessageDigest.getInstance("");
      byte[] arrayOfByte1 = localMessageDigest.digest(paramString.getBytes("utf-8"));
      StringBuffer localStringBuffer = new StringBuffer();
      for (int i = 0; i < arrayOfByte1.length; i++)
      {
        int j = arrayOfByte1[i] & 0xFF;
        if (j < 16)
          localStringBuffer.append("0");
        localStringBuffer.append(Integer.toHexString(j));
      }
      localObject1 = localStringBuffer.toString();
    }
    catch (Exception localException)
    {
    }
    return localObject1;
  }

  public static String hexDigest(byte[] paramArrayOfByte)
  {
    String localObject1 = "";
    try
    {
      MessageDigest localMessageDigest = MessageDigest.getInstance("");
      byte[] arrayOfByte = localMessageDigest.digest(paramArrayOfByte);
      StringBuffer localStringBuffer = new StringBuffer();
      for (int i = 0; i < arrayOfByte.length; i++)
      {
        int j = arrayOfByte[i] & 0xFF;
        if (j < 16)
          localStringBuffer.append("0");
        localStringBuffer.append(Integer.toHexString(j));
      }
      localObject1 = localStringBuffer.toString();
    }
    catch (Exception localException)
    {
    }
    return localObject1;
  }

  public static String hexDigestOfChars(String paramString)
  {
    String localObject1 = "";
    try
    {
      MessageDigest localMessageDigest = MessageDigest.getInstance("");
      char[] arrayOfChar = paramString.toCharArray();
      byte[] arrayOfByte1 = new byte[arrayOfChar.length];
      for (int i = 0; i < arrayOfChar.length; i++)
        arrayOfByte1[i] = ((byte)arrayOfChar[i]);
      byte[] arrayOfByte2 = localMessageDigest.digest(arrayOfByte1);
      StringBuffer localStringBuffer = new StringBuffer();
      for (int j = 0; j < arrayOfByte2.length; j++)
      {
        int k = arrayOfByte2[j] & 0xFF;
        if (k < 16)
          localStringBuffer.append("0");
        localStringBuffer.append(Integer.toHexString(k));
      }
      localObject1 = localStringBuffer.toString();
    }
    catch (Exception localException)
    {
    }
    return localObject1;
  }

  public static boolean isNetworkConnected(Context paramContext)
  {
    try
    {
      NetworkInfo localNetworkInfo = ((ConnectivityManager)paramContext.getSystemService("connectivity")).getActiveNetworkInfo();
      if ((localNetworkInfo != null) && (localNetworkInfo.isConnected()))
        return true;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return false;
  }

  public static boolean isSystemApp(Context paramContext)
  {
    String str = paramContext.getApplicationInfo().sourceDir;
    if (!TextUtils.isEmpty(str))
    {
      if (str.startsWith("/system/app/"))
        return true;
      else if (str.startsWith("/data/app/"))
      {
      }
    }
    return false;
  }

  public static PackageInfo getPackageInfo3(Context paramContext, String paramString)
  {
    PackageInfo localPackageInfo = null;
    try
    {
      localPackageInfo = paramContext.getPackageManager().getPackageInfo(paramString, 0);
    }
    catch (Throwable localThrowable)
    {
      Logger.debug("AndroidUtilsBase", "getAppInfo error." + localThrowable);
      localPackageInfo = null;
    }
    return localPackageInfo;
  }

  public static long getTotalMemory(Context paramContext)
  {
    try
    {
      if (Build.VERSION.SDK_INT >= 16)
      {
        ActivityManager localActivityManager = (ActivityManager)paramContext.getSystemService("activity");
        localActivityManager.getProcessMemoryInfo(new int[] { 0 });
        ActivityManager.MemoryInfo localMemoryInfo = new ActivityManager.MemoryInfo();
        localActivityManager.getMemoryInfo(localMemoryInfo);
        long l1 = localMemoryInfo.totalMem;
        return l1 / 1024L;
      }
    }
    catch (Throwable localThrowable)
    {
    }
    long l2 = readMemInfo("MemTotal");
    return l2;
  }

  public static long getTotalStorage()
  {
    long l1 = -1L;
    try
    {
      String str = Environment.getDataDirectory().getPath();
      StatFs localStatFs = new StatFs(str);
      long l2 = localStatFs.getBlockSize();
      l1 = localStatFs.getBlockCount() * l2 / 1024L;
    }
    catch (Throwable localThrowable)
    {
    }
    return l1;
  }

  public static String getMacAddress2(Context paramContext, String paramString)
  {
    String str1 = getWifiMacAddress(paramContext);
    if (!DigestUtil.isMacAddress(str1))
      str1 = getWlanMacAddress();
    String str2 = paramString;
    if (DigestUtil.isMacAddress(str1))
      str2 = str1;
    return str2;
  }

  private static void readCpuInfo()
  {
    StringBuffer localStringBuffer = new StringBuffer();
    try
    {
      if (new File("/proc/cpuinfo").exists())
      {
        BufferedReader localBufferedReader = new BufferedReader(new FileReader(new File("/proc/cpuinfo")));
        String str1 = null;
        String str2;
        while (true)
        {
          str2 = localBufferedReader.readLine();
          if (str2 == null)
            break;
          if (str2.contains("Processor"))
          {
            int j = str2.indexOf(":");
            if ((j >= 0) && (j < -1 + str2.length()))
              str1 = str2.substring(j + 1).trim();
            if ((str1 != null) && (!localStringBuffer.toString().contains(str1)))
              localStringBuffer.append(str1);
          }
          if (str2.contains("Hardware"))
          {
            try
            {
              String str3 = str2.substring(str2.indexOf(":") + 1).trim();
              if (!TextUtils.isEmpty(str3))
                hardware = str3;
            }
            catch (Throwable localLineThrowable)
            {
            }
          }
        }
        localBufferedReader.close();
      }
    }
    catch (Throwable localThrowable)
    {
    }
    cpuProcessors = localStringBuffer.toString();
  }
}

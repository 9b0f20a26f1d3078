package crc6488302ad6e9e4df1a;

/** Stand-in for .NET MAUI's Java MauiApplication: a plain Application. */
public class MauiApplication extends android.app.Application {
}

package tv.athena.http_sdk;

public final class R {

}

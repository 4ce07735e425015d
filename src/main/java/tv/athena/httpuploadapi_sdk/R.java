package tv.athena.httpuploadapi_sdk;

public final class R {

}

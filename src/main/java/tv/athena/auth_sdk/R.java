package tv.athena.auth_sdk;

public final class R {
}

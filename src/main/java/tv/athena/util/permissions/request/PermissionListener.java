package tv.athena.util.permissions.request;

/**
 * 授权监听
 */
public interface PermissionListener {

}

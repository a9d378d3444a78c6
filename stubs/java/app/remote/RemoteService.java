package app.remote;

/** Declaration of an obfuscated AIDL interface of a library: a marker for remote service objects. */
public interface RemoteService {
}

/*
 * Maps the Kotlin collection names to the java.util classes, so on the JVM these types are the
 * Java implementations themselves. RandomAccess stays a marker interface for lists with fast
 * indexed access.
 */
package kotlin.collections

@SinceKotlin("1.1")
public typealias RandomAccess = java.util.RandomAccess

@SinceKotlin("1.1")
public typealias ArrayList<E> = java.util.ArrayList<E>

@SinceKotlin("1.1")
public typealias LinkedHashMap<K, V> = java.util.LinkedHashMap<K, V>

@SinceKotlin("1.1")
public typealias HashMap<K, V> = java.util.HashMap<K, V>

@SinceKotlin("1.1")
public typealias LinkedHashSet<E> = java.util.LinkedHashSet<E>

@SinceKotlin("1.1")
public typealias HashSet<E> = java.util.HashSet<E>

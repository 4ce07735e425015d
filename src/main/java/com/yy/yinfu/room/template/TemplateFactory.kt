/*
 * Maps template keys to a display name, a number and a class name, and builds a new template
 * object from that class name on request. init registers three keys; obtain turns an empty key
 * into "default" and passes it to createTemplate, which looks up the entry, loads the class
 * reflectively and calls its no-argument constructor.
 */
package com.yy.yinfu.room.template

internal class TemplateFactory : ITemplateFactory {

    /**
     * Keyed by template name; registering an existing key replaces its entry.
     */
    private val templates = mutableMapOf<String, TemplateInfo>()

    init {
        register(
            "default",
            TemplateInfo(
                "Default",
                0,
                entry = "com.yy.yinfu.room.biz.DefaultRoomTemplateEntryPoint"
            )
        )
        register(
            "1",
            TemplateInfo(
                "SingleMic",
                1,
                entry = "com.yy.yinfu.room.biz.SingleMicTemplateEntryPoint"
            )
        )
        register(
            "2",
            TemplateInfo(
                "MultiMic",
                2,
                entry = "com.yy.yinfu.room.biz.MultiMicTemplateEntryPoint"
            )
        )
    }

    override fun obtain(name: String): ITemplate =
        if (name.isEmpty()) {
            createTemplate("default")
        } else {
            createTemplate(name)
        }

    private fun createTemplate(name: String): ITemplate {
        val info = templates[name]
            ?: throw IllegalArgumentException("Unknown template name=$name")
        val entry = info.entry
        if (entry.isEmpty()) {
            throw IllegalArgumentException("Unknown template entry empty name = $name ,template name = ${info.name}")
        }

        val iTemplateClass = ITemplate::class.java
        // loadClass throws ClassNotFoundException when no class with this name is visible to the
        // factory's class loader.
        val entryClass =
            TemplateFactory::class.java.classLoader.loadClass(entry)
        // Checked before instantiation so that a class that is not an ITemplate fails here with
        // the template names in the message.
        if (!iTemplateClass.isAssignableFrom(entryClass)) {
            throw IllegalArgumentException(
                "Specified template must be implement from ITemplate [name = $name ,\" +\n                    \"template name = ${info.name}]"
            )
        }
        return try {
            // Every call creates a new instance; nothing is cached.
            entryClass.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $entryClass", e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of $entryClass", e)
        } as ITemplate
    }

    private fun register(key: String, value: TemplateInfo) {
        templates[key] = value
    }
}

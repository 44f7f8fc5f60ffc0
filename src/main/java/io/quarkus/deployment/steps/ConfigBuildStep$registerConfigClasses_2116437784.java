package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ConfigRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.ConfigMappings.ConfigClassWithPrefix;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.invoke.MethodHandles;
import java.util.HashSet;
import java.util.Set;

/**
 * Runs the recorded build step ConfigBuildStep.registerConfigClasses: registers the application's
 * config mappings with their prefixes, so that the config can build them.
 */
public class ConfigBuildStep$registerConfigClasses_2116437784 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ConfigBuildStep.registerConfigClasses");
        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(StartupContext startupContext, Object[] values) {
        // Each entry pairs a mapping interface with the prefix under which its properties are
        // read.
        Set<ConfigClassWithPrefix> mappings = new HashSet<>();
        mappings.add(mapping("org.galrarel.server.config.QuarkusDatabaseAdapterConfig", "nessie.adapter",
                "org.galrarel.server.config.QuarkusDatabaseAdapterConfig_1652233649Impl"));
        mappings.add(mapping("org.galrarel.server.config.QuarkusNessieAuthenticationConfig", "nessie.server.authentication",
                "org.galrarel.server.config.QuarkusNessieAuthenticationConfig901290292Impl"));
        mappings.add(mapping("org.galrarel.server.config.QuarkusNessieAuthorizationConfig", "nessie.server.authorization",
                "org.galrarel.server.config.QuarkusNessieAuthorizationConfig1458814081Impl"));
        // A null implementation defines no extra class and registers only the interface and
        // prefix.
        mappings.add(mapping("org.galrarel.server.config.VersionStoreConfig", "nessie.version.store", null));
        mappings.add(mapping("org.galrarel.server.config.VersionStoreConfig$RocksVersionStoreConfig", "nessie.version.store.rocks", null));
        values[1] = mappings;
        // An empty set is passed, so no @ConfigProperties classes are registered.
        values[2] = new HashSet<ConfigClassWithPrefix>();
        values[0] = new ConfigRecorder();
        ((ConfigRecorder) values[0]).registerConfigMappings(mappings);
        ((ConfigRecorder) values[0]).registerConfigProperties((Set<ConfigClassWithPrefix>) values[2]);
    }

    /**
     * SmallRye Config finds a mapping's implementation under the interface name, its hash code and
     * "Impl". For an implementation committed under another name, a class of that name is defined
     * that only extends it.
     */
    private static ConfigClassWithPrefix mapping(String className, String prefix, String implementation) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The classes are loaded without running static initializers.
            Class<?> type = Class.forName(className, false, cl);
            if (implementation != null) {
                // Each implementation may be defined only once per class loader. A second run in
                // the same loader fails with a LinkageError, which is not caught here.
                defineImplementation(type, Class.forName(implementation, false, cl));
            }
            return new ConfigClassWithPrefix(type, prefix);
        } catch (ClassNotFoundException | IOException | IllegalAccessException e) {
            // Checked failures become IllegalStateException. Runtime exceptions and errors pass
            // through as they are.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The class file of {@code public class <type><hash>Impl extends <impl>} with one constructor,
     * {@code (ConfigMappingContext c) { super(c); }}. A negative hash code gives a name that no
     * source file can have, hence the bytes.
     */
    private static void defineImplementation(Class<?> type, Class<?> impl) throws IOException, IllegalAccessException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(0xCAFEBABE);
        out.writeInt(55); // Java 11
        // The count is one more than the highest entry, so 10 means entries 1 to 9.
        out.writeShort(10); // constant pool: entries 1 to 9
        out.writeByte(1);
        // A hash code of -42 gives "<type>-42Impl" with slashes in place of dots.
        out.writeUTF((type.getName() + type.getName().hashCode() + "Impl").replace('.', '/'));
        out.writeByte(7);
        out.writeShort(1); // #2 this class
        out.writeByte(1);
        out.writeUTF(impl.getName().replace('.', '/'));
        out.writeByte(7);
        out.writeShort(3); // #4 super class
        out.writeByte(1);
        out.writeUTF("<init>");
        out.writeByte(1);
        out.writeUTF("(Lio/smallrye/config/ConfigMappingContext;)V");
        out.writeByte(12);
        out.writeShort(5);
        out.writeShort(6); // #7 name and type
        out.writeByte(10);
        out.writeShort(4);
        out.writeShort(7); // #8 super constructor
        out.writeByte(1);
        out.writeUTF("Code");
        // public super, this #2, super #4, no interfaces or fields, one public method <init>(#6)
        // with one Code attribute
        for (int s : new int[] {0x21, 2, 4, 0, 0, 1, 1, 5, 6, 1, 9}) {
            out.writeShort(s);
        }
        // The Code attribute length is 2 + 2 + 4 + 6 + 2 + 2 = 18: stack, locals, code length,
        // code, exception count and attribute count.
        out.writeInt(18);
        out.writeInt(0x00020002); // max stack 2, max locals 2
        // The code length is 1 + 1 + 3 + 1 = 6 bytes for the four instructions.
        out.writeInt(6);
        // aload_0, aload_1, invokespecial #8, return; no exceptions or attributes
        out.write(new byte[] {0x2a, 0x2b, (byte) 0xb7, 0, 8, (byte) 0xb1, 0, 0, 0, 0, 0, 0});
        // Lookup.defineClass only accepts a class in the lookup class's package, so the new name
        // must share impl's package. The class is defined in impl's loader.
        MethodHandles.privateLookupIn(impl, MethodHandles.lookup()).defineClass(bytes.toByteArray());
    }
}

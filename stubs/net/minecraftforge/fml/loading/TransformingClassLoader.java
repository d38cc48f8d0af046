// Stand-in for Forge's mixin bootstrap, so the mod runs here: classes load through the mixin transformer.
package net.minecraftforge.fml.loading;

import java.io.*;
import java.net.*;
import java.util.*;
import java.util.jar.*;
import java.util.regex.*;

import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

/** Serves as the system class loader (-Djava.system.class.loader), or takes over through relaunch. */
public class TransformingClassLoader extends ClassLoader {
	private static final Pattern TRANSFORMED = Pattern.compile("(ixnodex|net\\.minecraft(forge)?|tc4revival|thaumcraft|top\\.theillusivec4)\\..*");
	private static IMixinTransformer transformer;

	public TransformingClassLoader(ClassLoader parent) { super(parent); }
	public static boolean relaunch(Class<?> main, String[] args) throws Exception {
		if (main.getClassLoader() instanceof TransformingClassLoader) return false;
		ClassLoader loader = new TransformingClassLoader(Thread.currentThread().getContextClassLoader());
		Thread.currentThread().setContextClassLoader(loader);
		loader.loadClass(main.getName()).getMethod("main", String[].class).invoke(null, (Object) args);
		return true;
	}
	@Override protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		if (name.startsWith(TransformingClassLoader.class.getName()) || !TRANSFORMED.matcher(name).matches()) return super.loadClass(name, resolve);
		synchronized (getClassLoadingLock(name)) {
			Class<?> loaded = findLoadedClass(name);
			if (loaded != null) return loaded;
			byte[] bytes = transformer(getParent()).transformClassBytes(name, name, Service.read(getParent(), name));
			return defineClass(name, bytes, 0, bytes.length);
		}
	}
	private static synchronized IMixinTransformer transformer(ClassLoader parent) {
		if (transformer != null) return transformer;
		System.setProperty("mixin.service", Service.class.getName());
		MixinBootstrap.init();
		try {
			for (URL url : Collections.list(parent.getResources("META-INF/MANIFEST.MF"))) try (InputStream in = url.openStream()) {
				String configs = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
				if (configs != null) for (String config : configs.split(",")) Mixins.addConfiguration(config.trim());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return transformer = Service.factory.createTransformer();
	}

	public static class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
		static IMixinTransformerFactory factory;
		private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
		private record Key(String name) implements IPropertyKey { }

		static byte[] read(ClassLoader loader, String name) throws ClassNotFoundException {
			try (InputStream in = loader.getResourceAsStream(name.replace('.', '/') + ".class")) {
				if (in != null) return in.readAllBytes();
			} catch (IOException e) {
				throw new ClassNotFoundException(name, e);
			}
			throw new ClassNotFoundException(name);
		}
		public String getName() { return "Stand-in"; }
		public boolean isValid() { return true; }
		public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
		public void offer(IMixinInternal internal) { if (internal instanceof IMixinTransformerFactory f) factory = f; }
		public IClassProvider getClassProvider() { return this; }
		public IClassBytecodeProvider getBytecodeProvider() { return this; }
		public ITransformerProvider getTransformerProvider() { return null; }
		public IClassTracker getClassTracker() { return null; }
		public IMixinAuditTrail getAuditTrail() { return null; }
		public Collection<String> getPlatformAgents() { return List.of(); }
		public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
		public InputStream getResourceAsStream(String name) { return getClass().getClassLoader().getResourceAsStream(name); }
		@Deprecated public URL[] getClassPath() { return new URL[0]; }
		public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
		public Class<?> findClass(String name, boolean init) throws ClassNotFoundException {
			return Class.forName(name, init, Thread.currentThread().getContextClassLoader());
		}
		public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }
		public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
		public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException { return getClassNode(name, transform, 0); }
		public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException {
			ClassNode node = new ClassNode();
			new ClassReader(read(getClass().getClassLoader(), name)).accept(node, flags);
			return node;
		}
		public IPropertyKey resolveKey(String name) { return new Key(name); }
		public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
		@SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey key, T fallback) { return (T) PROPERTIES.getOrDefault(key, fallback); }
		public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
		public String getPropertyString(IPropertyKey key, String fallback) { return Objects.toString(PROPERTIES.get(key), fallback); }
	}
}

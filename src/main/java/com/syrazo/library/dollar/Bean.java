/*
 * Describes one registrable object: an id, the class to instantiate, an optional bound interface,
 * and whether one shared instance is kept. Bean.Builder fills in a missing id from the interface
 * or target name, decides singleton status from its flag or the Singleton annotation, and creates
 * the shared instance during build. After that, getInstance returns the shared object, or a new
 * one made through the no-argument constructor on each call.
 */
package com.syrazo.library.dollar;

public class Bean {
	private Class<?> target;
	private String id;
	private Class<?> bindInterface;
	private boolean isSingleton;
	private Object instance;

	Bean(Builder builder) {
		this.id = builder.id;
		this.target = builder.target;
		this.instance = builder.instance;
		this.bindInterface = builder.bindInterface;
		this.isSingleton = builder.isSingleton;
	}

	public String getId() {
		return id;
	}

	public Class<?> getTarget() {
		return target;
	}

	/**
	 * Non-singletons are created through Class.newInstance, so the target needs an accessible
	 * no-argument constructor; any failure is rethrown as IllegalArgumentException.
	 */
	public Object getInstance() {
		Object obj;
		if (isSingleton) {
			obj = instance;
		} else {
			try {
				obj = target.newInstance();
			} catch (Exception e) {
				throw new IllegalArgumentException(String.format("The bean of %s must have the default constructor!", target.getName()));
			}
		}

		return obj;
	}

	public Class<?> getBindInterface() {
		return bindInterface;
	}

	public boolean isSingleton() {
		return isSingleton;
	}

	public static class Builder implements com.syrazo.library.common.Builder<Bean> {
		private String id;
		private Class<?> target;
		private Class<?> bindInterface;
		private boolean isSingleton;
		private Object instance;

		public Builder setId(String id) {
			this.id = id;
			return this;
		}

		public Builder target(Class<?> target) {
			this.target = target;
			return this;
		}

		public Builder bindInterface(Class<?> bindInterface) {
			this.bindInterface = bindInterface;
			return this;
		}

		public Builder setSingleton(boolean singleton) {
			isSingleton = singleton;
			return this;
		}

		@Override
		public Bean build() {
			if (this.target == null) {
				throw new RuntimeException("The target class of builder is null");
			}

			if (this.id == null) {
				// Example: a target FooImpl bound to interface Foo gets Foo's full class name as
				// its id, so a class lookup in BeansImpl with Foo.class finds it.
				this.id = bindInterface == null ? target.getName() : bindInterface.getName();
			}

			if (!isSingleton) {
				// An explicit true is kept. Otherwise the Singleton annotation decides, read from
				// the bound interface, or from the target when no interface is bound.
				isSingleton = bindInterface == null ? target.getAnnotation(Singleton.class) != null :
						bindInterface.getAnnotation(Singleton.class) != null;
			}

			if (isSingleton) {
				try {
					// The shared instance is created here, once per Bean, while the builder runs
					// rather than on first use.
					instance = target.newInstance();
				} catch (Exception e) {
					throw new IllegalArgumentException(String.format("The bean of %s must have the default constructor!", target.getName()));
				}
			}
			return new Bean(this);
		}


	}
}

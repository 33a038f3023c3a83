/*
 * Lists Android resource types. Each constant's toString returns the lowercase type name that
 * ResourceHelper passes as the defType argument of Resources.getIdentifier. That text must
 * therefore match the R inner class name exactly, for example "drawable" or "styleable".
 */
package com.umeng.socialize.support;

public enum ResourceType {

	LAYOUT {
		@Override
		public final String toString() {
			return "layout";
		}
	},
	ID {
		@Override
		public final String toString() {
			return "id";
		}
	},
	DRAWABLE {
		@Override
		public final String toString() {
			return "drawable";
		}
	},
	STYLE {
		@Override
		public final String toString() {
			return "style";
		}
	},
	STRING {
		@Override
		public final String toString() {
			return "string";
		}
	},
	COLOR {
		@Override
		public final String toString() {
			return "color";
		}
	},

	DIMEN {
		@Override
		public final String toString() {
			return "dimen";
		}
	},

	RAW {
		@Override
		public final String toString() {
			return "raw";
		}
	},

	ANIM {
		@Override
		public final String toString() {

			return "anim";

		}

	},STYLEABLE{
		@Override
		public final String toString(){
			return "styleable";
			}
	};

}

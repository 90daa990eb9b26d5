R = src/main/java/com/galrovo/com/R.java
GEN = target/gen/com/galrovo/com/R.java
PAIRS = sed -n 's/.* \([A-Za-z0-9_]*\) *= *\(0x[0-9a-f]*\);/\1=\2/p'

.PHONY: build test

# Compile the resources into target/app.ap_ (aapt's R into target/gen) and R.java into target/classes.
build:
	rm -rf target/gen
	mkdir -p target/gen target/classes
	aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_ -m -J target/gen
	javac -d target/classes $(R)

# Build, then fail unless aapt's R gives every name the id that the committed R gives it.
test: build
	$(PAIRS) $(GEN) > target/gen.ids
	$(PAIRS) $(R) | sort > target/r.ids
	sort target/gen.ids | diff target/r.ids -
	@echo "ids: $$(wc -l < target/r.ids) passed, 0 failed"

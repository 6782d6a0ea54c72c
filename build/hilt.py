#!/usr/bin/env python3
"""Hilt's second pass (BUILD-NOTES, "Dagger and Hilt").

App_HiltComponents.java names every module, injector and entry point of the whole app, and Dagger checks the
whole graph, so it compiles only once everything it names compiles. This step writes a copy of it reduced to
what the first pass compiled: an import whose class is not in the classes folder is dropped with every use of it
in the components' module and interface lists, unless no source stands under that name: then it is re-pointed to
the one compiled class of that simple name (the first commit's file names a few injectors under an older
package). Names in --drop (one a line, simple or qualified; # comments) are dropped too: classes that compile but whose bindings Dagger cannot complete yet.
Modules named in --modules (one qualified class a line, # comments; optionally after a component's name and a colon,
e.g. `ActivityC: a.b.ActivityModule`, SingletonC when none is given) are added to that component's module list: the
older Dagger modules that bind what the older screens inject and that App_HiltComponents does not name. An entry there
that ends in _GeneratedInjector is added to that component's supertypes: an entry point that the file does not name.
The copy, Hilt_App.java and HiltViewModelKeys.java (the view models' map entries in the form this
Hilt reads) go to --out; the build compiles them with dagger-compiler, which writes
DaggerApp_HiltComponents_SingletonC and reuses the factories of the first pass. The first commit's file stays as
it is.

usage: hilt.py --source App_HiltComponents.java --hilt-app Hilt_App.java --classes target/classes
               --sources src/main/java --drop build/hilt-left-out.txt [--modules build/hilt-modules.txt] --out target/hilt
"""
import argparse
import os
import re
import shutil

ap = argparse.ArgumentParser()
ap.add_argument('--source', required=True)
ap.add_argument('--hilt-app', required=True)
ap.add_argument('--classes', required=True)
ap.add_argument('--sources', required=True)
ap.add_argument('--drop', required=True)
ap.add_argument('--out', required=True)
ap.add_argument('--modules', help='extra modules for the components (default: hilt-modules.txt beside --drop)')
ap.add_argument('--with', dest='with_', action='append', default=[],
                help='a source file (on the list) that needs Hilt_App compiled, built here with it')
a = ap.parse_args()
if a.modules is None:
    a.modules = os.path.join(os.path.dirname(a.drop), 'hilt-modules.txt')

by_simple = {}
for d, _, fs in os.walk(a.classes):
    for f in fs:
        if f.endswith('.class') and '$' not in f:
            rel = os.path.relpath(os.path.join(d, f[:-6]), a.classes).replace(os.sep, '.')
            by_simple.setdefault(f[:-6], []).append(rel)


def compiled(fqcn):
    """True when the first pass compiled fqcn; a nested class may be written with dots."""
    parts = fqcn.split('.')
    for i in range(len(parts), 0, -1):
        path = os.path.join(a.classes, *parts[:i]) + ('$' + '$'.join(parts[i:]) if parts[i:] else '') + '.class'
        if os.path.exists(path):
            return True
    return False


drop = set()
if os.path.exists(a.drop):
    for line in open(a.drop):
        line = line.split('#')[0].strip()
        if line:
            drop.add(line)

src = open(a.source).read()
package = re.search(r'^package ([\w.]+);', src, re.M).group(1)
out_dir = os.path.join(a.out, *package.split('.'))
shutil.rmtree(a.out, ignore_errors=True)
if not compiled(package + '.App'):
    print('hilt: %s.App is not in the build; nothing to do' % package)
    raise SystemExit(0)
imported = {}   # simple name -> fqcn kept
dropped = set()  # simple names dropped


def import_line(m):
    fq = m.group(1)
    simple = fq.rsplit('.', 1)[1]
    if fq.startswith(('dagger.', 'javax.', 'java.')):
        imported[simple] = fq
        return m.group(0)
    if simple in drop or fq in drop:
        dropped.add(simple)
        return ''
    if not compiled(fq):
        path = os.path.join(a.sources, *fq.split('.'))
        if os.path.exists(path + '.kt') or os.path.exists(path + '.java'):
            dropped.add(simple)
            return ''
        found = [c for c in by_simple.get(simple, []) if not c.startswith(('dagger.', 'javax.'))]
        if len(found) != 1:
            dropped.add(simple)
            return ''
        fq = found[0]
    imported[simple] = fq
    return 'import %s;\n' % fq


src = re.sub(r'^import ([\w.]+);\n', import_line, src, flags=re.M)


def repoint(m):
    """An injector named with its package whose source is a left-out copy: the one compiled class of that simple name
    that the copy does not name yet (oldApp's RegisterFragment -> modules/register's)."""
    fq = m.group(0)
    if compiled(fq) or not os.path.exists(os.path.join(a.sources, *fq.split('.')) + '.java'):
        return fq
    simple = fq.rsplit('.', 1)[1]
    named = set(imported.values()) | set(re.findall(r'\b(?:[a-z]\w*\.)+%s\b' % simple, src))
    found = [c for c in by_simple.get(simple, []) if c not in named]
    return found[0] if len(found) == 1 else fq


src = re.sub(r'\b(?:[a-z]\w*\.)+\w+_GeneratedInjector\b', repoint, src)
nested = set(re.findall(r'(?:class|interface) (\w+)', src))


def keep(item):
    name = item.strip()
    if not name:
        return False
    name = re.sub(r'\.class$', '', name)
    if name in drop:
        return False
    first = name.split('.')[0]
    if first[0].islower():  # written with its package
        return compiled(name)
    if first in dropped or first in drop:
        return False
    return first in imported or first in nested or compiled(package + '.' + first)


def filter_list(text, sep_ws):
    items = [i for i in text.split(',')]
    kept = [i.strip() for i in items if keep(i)]
    return (',\n' + sep_ws).join(kept)


def modules(m):
    body = m.group(2)
    ws = re.search(r'\n(\s*)\S', body)
    return m.group(1) + filter_list(body, ws.group(1) if ws else '') + m.group(3)


src = re.sub(r'(modules = \{\s*)([^}]*?)(\s*\})', modules, src)
src = re.sub(r'(modules = )([\w.]+\.class)()', lambda m: m.group(0) if keep(m.group(2)) else 'modules = {}', src)

extra = {}  # component -> modules added to its list
if a.modules and os.path.exists(a.modules):
    for line in open(a.modules):
        line = line.split('#')[0].strip()
        if line:
            comp, _, mod = line.rpartition(':')
            extra.setdefault(comp.strip() or 'SingletonC', []).append(mod.strip())
for comp, mods in extra.items():
    # An entry point's injector that App_HiltComponents does not name goes to the component's supertypes instead
    for injector in [m for m in mods if m.endswith('_GeneratedInjector')]:
        mods.remove(injector)
        src = re.sub(r'(public abstract static class %s implements )' % comp, r'\g<1>%s, ' % injector, src, count=1)
    if not mods:  # injectors only (FragmentC's module list is a single class)
        continue
    src, n = re.subn(r'(modules = \{)(\s*)(?=[^}]*\}\s*\)\s*public abstract static class %s\b)' % comp,
                     lambda m: m.group(1) + m.group(2) + ''.join('%s.class,%s' % (mod, m.group(2)) for mod in mods),
                     src, count=1)
    if not n:
        raise SystemExit('hilt: no module list of %s in %s' % (comp, a.source))


def supertypes(m):
    ws = ' ' * 6
    return m.group(1) + filter_list(m.group(2), ws) + ' {'


src = re.sub(r'((?:implements|extends) )([\w.,\s]+?)\s*\{', supertypes, src)

# The first commit's XxxViewModel_HiltModules key their view models by name (@StringKey) and carry no
# @HiltViewModelMap qualifiers, while the Hilt of this build reads class-keyed, qualified maps: write the same
# entries in that form (HiltViewModelKeys) and list its modules beside theirs.
os.makedirs(out_dir, exist_ok=True)
view_models = [m if '.' in m else imported[m] for m in re.findall(r'([\w.]+_HiltModules)\.BindsModule\.class', src)
               if m in imported or ('.' in m and compiled(m))]  # some are written with their package
view_models = list(dict.fromkeys(fq[:-len('_HiltModules')] for fq in view_models))  # one entry a class
if view_models:
    binds = ''.join('    @Binds @IntoMap @ClassKey(%s.class) @HiltViewModelMap\n    abstract ViewModel bind%d(%s vm);\n'
                    % (vm, i, vm) for i, vm in enumerate(view_models))
    keys = ''.join('    @Provides @IntoMap @ClassKey(%s.class) @HiltViewModelMap.KeySet\n'
                   '    static Boolean key%d() {\n      return true;\n    }\n' % (vm, i) for i, vm in enumerate(view_models))
    open(os.path.join(out_dir, 'HiltViewModelKeys.java'), 'w').write(
        'package %s;\n\nimport androidx.lifecycle.ViewModel;\nimport dagger.Binds;\nimport dagger.Provides;\n'
        'import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;\nimport dagger.multibindings.ClassKey;\n'
        'import dagger.multibindings.IntoMap;\n\n/** Written by build/hilt.py from the view models of the reduced copy. */\n'
        'public final class HiltViewModelKeys {\n  @dagger.Module\n  public abstract static class BindsModule {\n%s  }\n\n'
        '  @dagger.Module\n  public static final class KeyModule {\n%s  }\n}\n' % (package, binds, keys))
    for kind in ('BindsModule', 'KeyModule'):
        src = re.sub(r'(modules = \{\s*)(?=[^}]*_HiltModules\.%s\.class)' % kind,
                     lambda m: m.group(1) + 'HiltViewModelKeys.%s.class,\n          ' % kind, src, count=1)
open(os.path.join(out_dir, 'App_HiltComponents.java'), 'w').write(src)
shutil.copy(a.hilt_app, os.path.join(out_dir, 'Hilt_App.java'))
for f in a.with_:
    dest = os.path.join(a.out, os.path.relpath(f, a.sources))
    os.makedirs(os.path.dirname(dest), exist_ok=True)
    shutil.copy(f, dest)
print('hilt: %d names of App_HiltComponents left out of the reduced copy' % len(dropped))
